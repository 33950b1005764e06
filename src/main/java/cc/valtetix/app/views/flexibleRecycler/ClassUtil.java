/*
 * Reflection helpers that read the type arguments of a class's generic superclass and derive a
 * short type name, skipping anonymous classes.
 */
package cc.valtetix.app.views.flexibleRecycler;

import android.text.TextUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final public class ClassUtil {
	private ClassUtil() {/* No instance. */}

	public static Type[] getGenericParametersType (Class<?> clazz) {
		// The superclass must be parameterized, as in extends Base<String>; otherwise the cast
		// throws ClassCastException.
		return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments();
	}

	public static String getTypeName (Class<?> clazz) {
		//noinspection ConstantConditions
		String name = clazz.getName();
		int lastDollar = name.lastIndexOf("$");

		// A digits-only suffix marks an anonymous class such as Outer$1, so its superclass
		// supplies the name; Outer$Inner gives Inner and a.b.Foo gives Foo.
		if (lastDollar != -1 && TextUtils.isDigitsOnly(name.substring(lastDollar + 1)))
			return getTypeName(clazz.getSuperclass());
		else if (lastDollar != -1)
			return name.substring(lastDollar + 1);
		else {
			int lastDot = name.lastIndexOf('.');
			return lastDot != -1 ? name.substring(lastDot + 1) : name;
		}
	}

	public static String getTypeName (Object object) {
		Class<?> clazz = object instanceof Class ? ((Class<?>) object) : object.getClass();
		return getTypeName(clazz);
	}
}
