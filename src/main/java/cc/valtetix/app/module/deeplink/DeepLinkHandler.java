/*
 * Turns the URI in an activity's intent into a launch of the screen registered for it, and reports
 * every outcome both as a returned DeepLinkResult and as a local broadcast. dispatchActivity hands
 * the activity's own intent to dispatchIntent. dispatchIntent looks the URI up through findEntity
 * and merges path and query parameters into a copy of the incoming extras. It then builds the
 * target intent, either directly from a class or by reflectively calling a static factory method,
 * and starts it. Every exit path ends in buildResult, which also fires the broadcast. The registry
 * list is fixed at construction, and nothing else is shared between calls.
 */
package cc.valtetix.app.module.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DeepLinkHandler {

    private static final String TAG = DeepLinkHandler.class.getSimpleName();

    /**
     * Searched in order, so the first registry that parses a URI wins; here it always holds
     * exactly the one router passed to the constructor.
     */
    private final List<? extends Parser> registries;

    public DeepLinkHandler(DeepLinkRouter router) {
        // Arrays.asList yields a fixed-size, one-element list; no registries can be added later.
        registries = Arrays.asList(router);
    }

    /**
     * Returns the first non-null entry any registry produces, or null when no registry recognises
     * the URL.
     */
    private DeepLinkEntry findEntity(String url) {
        for (Parser registry : registries) {
            DeepLinkEntry entity = registry.parseUri(url);
            if (entity != null) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Used on every success and failure path, so each dispatch produces exactly one broadcast. A
     * null uri becomes null in the result but an empty string in the broadcast.
     */
    private static DeepLinkResult buildResult(Context context, boolean isSuccessful, Uri uri, String errorMessage) {
        // The flag is inverted because sendResultBroadcast takes an error flag, while the result
        // takes a success flag.
        sendResultBroadcast(context, !isSuccessful, uri, errorMessage);
        return new DeepLinkResult(isSuccessful, (uri != null) ? uri.toString() : null, errorMessage);
    }

    /**
     * Sends local broadcast with the result of deep linking.
     */
    private static void sendResultBroadcast(Context context, boolean isError, Uri uri, String errorMessage) {
        Intent intent = new Intent();
        intent.setAction("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", (uri != null) ? uri.toString() : "");
        intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", !isError);
        // The error message extra is only attached on failure, so listeners see no such extra on
        // success.
        if (isError) {
            intent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Dispatches the intent that launched this activity.
     */
    public DeepLinkResult dispatchActivity(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }

        return dispatchIntent(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchIntent(
            Activity activity,
            Intent sourceIntent) {

        if (activity == null) {
            throw new NullPointerException("activity == null");
        }

        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }

        Uri intentUri = sourceIntent.getData();

        // An intent with no data fails before any registry lookup, and the broadcast carries an
        // empty URI.
        if (intentUri == null) {
            return buildResult(activity, false, null, "No Uri in given activity's intent.");
        }

        String uriString = intentUri.toString();

        DeepLinkEntry linkEntity = findEntity(uriString);

        if (linkEntity == null) {
            return buildResult(activity, false, intentUri, "No registered entity to handle deep link: " + intentUri.toString());
        }

        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        // Path parameters go in first and query parameters overwrite them. For a path id of 5 and
        // the query ?id=7, the bundle gets id=7 and a warning is logged. When a query key repeats,
        // as in ?tag=a&tag=b, the last value ("b") is kept.
        Map<String, String> paramsMap = linkEntity.getParameters(uriString);
        for (String queryParamKey : uri.queryParameterNames()) {
            for (String queryParamValue : uri.queryParameterValues(queryParamKey)) {
                if (paramsMap.containsKey(queryParamKey)) {
                    Log.w(TAG, "Duplicate parameter name in path and query param: " + queryParamKey);
                }

                paramsMap.put(queryParamKey, queryParamValue);
            }
        }

        // add the uri to the params map so we can inject it!
        paramsMap.put("deep_link_uri", intentUri.toString());

        // Works on a copy so the source intent's extras are untouched. Because parameters are put
        // afterwards, a parameter replaces an incoming extra with the same key.
        Bundle parametersBundle = (sourceIntent.getExtras() != null) ? new Bundle(sourceIntent.getExtras()) : new Bundle();

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            parametersBundle.putString(entry.getKey(), entry.getValue());
        }

        try {
            Class<?> clazz = linkEntity.getActivityClass();
            Intent targetIntent;
            TaskStackBuilder taskStackBuilder = null;

            //how to open up the activity that is the target
            if (linkEntity.getType() == DeepLinkEntry.Type.CLASS) {
                // Class-type entries launch the activity class directly, with no factory method
                // and no back stack.
                targetIntent = new Intent(activity, clazz);
            } else {
                try {
                    // Method-type entries first try a public static factory taking only a Context.
                    // If none exists, the catch below retries with a (Context, Bundle) signature.
                    Method method = clazz.getMethod(linkEntity.getMethod(), Context.class);

                    // A factory returning TaskStackBuilder supplies a whole back stack; any other
                    // return type is cast to the single Intent to start.
                    if (method.getReturnType().equals(TaskStackBuilder.class)) {
                        taskStackBuilder = (TaskStackBuilder) method.invoke(clazz, activity);

                        // An empty stack has no destination to launch, so it is reported as a
                        // failure instead of starting nothing.
                        if (taskStackBuilder.getIntentCount() == 0) {
                            return buildResult(
                                    activity,
                                    false,
                                    intentUri,
                                    "Could not deep link to method: " + linkEntity.getMethod() + " intents length == 0");
                        }

                        // The deep link destination should be the one on the top of the stack
                        targetIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                    } else {
                        targetIntent = (Intent) method.invoke(clazz, activity);
                    }
                } catch (NoSuchMethodException e) {
                    // The second signature also receives the merged parameters bundle. If it is
                    // missing too, its NoSuchMethodException reaches the outer catch.
                    Method method = clazz.getMethod(linkEntity.getMethod(), Context.class, Bundle.class);

                    if (method.getReturnType().equals(TaskStackBuilder.class)) {
                        taskStackBuilder = (TaskStackBuilder) method.invoke(clazz, activity, parametersBundle);

                        if (taskStackBuilder.getIntentCount() == 0) {
                            return buildResult(
                                    activity,
                                    false,
                                    intentUri,
                                    "Could not deep link to method: " + linkEntity.getMethod() + " intents length == 0");
                        }

                        // The deep link destination should be the one on the top of the stack
                        targetIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                    } else {
                        targetIntent = (Intent) method.invoke(clazz, activity, parametersBundle);
                    }
                }
            }

            // Action and data are copied from the source only when the factory left them unset, so
            // a factory's own values are kept.
            if (targetIntent.getAction() == null) {
                targetIntent.setAction(sourceIntent.getAction());
            }

            if (targetIntent.getData() == null) {
                targetIntent.setData(sourceIntent.getData());
            }

            // add all params from the bundle
            targetIntent.putExtras(parametersBundle);

            // add extra for when decorated entity wants to know it was because of a deep link
            targetIntent.putExtra("is_deep_link_flag", true);

            // inject the referrer into the intent
            targetIntent.putExtra(Intent.EXTRA_REFERRER, intentUri);

            // setFlags replaces any flags on the target intent with FLAG_ACTIVITY_FORWARD_RESULT.
            // The result of the launched screen then goes back to whoever started this activity
            // for a result.
            if (activity.getCallingActivity() != null) {
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }

            // With a stack builder, targetIntent is its top intent, edited in place through
            // editIntentAt. The extras added above therefore apply to the last activity started.
            if (taskStackBuilder != null) {
                taskStackBuilder.startActivities();
            } else {
                activity.startActivity(targetIntent);
            }

            return buildResult(activity, true, intentUri, null);
        } catch (NoSuchMethodException e) {
            // Reached when neither factory signature exists on the class.
            return buildResult(activity, false, intentUri, "Deep link to non-existent method: " + linkEntity.getMethod());
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Covers factories that are not accessible or that throw while building the intent.
            return buildResult(activity, false, intentUri, "Could not deep link to method: " + linkEntity.getMethod());
        }
    }
}
