/*
 * A RelativeLayout that shows one navigation tab as an icon with a label and recolors the label
 * when the tab is checked or unchecked. The constructor reads tabText and tabIcon from XML first,
 * because initView copies those two values into the inflated children.
 */
package cc.valtetix.app.module.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;

/**
 * 导航标签条目视图类
 */
public class TabItemView extends RelativeLayout {
    /**
     * 图标
     */
    private ImageView icon;

    /**
     * 标签
     */
    private TextView label;

    /**
     * 文本
     */
    private String text;

    /**
     * 图标
     */
    private Drawable iconDrawable;

    /**
     * 上下文（对象）
     */
    private Context context;

    /**
     * 构造方法
     *
     * @param context 上下文（对象）
     * @param attrs   属性集合
     */
    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context      上下文对象
     * @param attrs        属性集合
     * @param defStyleAttr 样式
     */
    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        // Either value is null when its attribute is absent; the label then gets null text and the
        // icon is shown with no drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        text = a.getString(R.styleable.TabItemView_tabText);
        iconDrawable = a.getDrawable(R.styleable.TabItemView_tabIcon);
        this.context = context;
        // The TypedArray is recycled as soon as both values are read, so it must not be used after
        // this line.
        a.recycle();

        initView(context);
    }

    /**
     * 初始化视图
     *
     * @param context 上下文对象
     */
    private void initView(Context context) {
        this.context = context;
        // Using this view as the inflation root attaches the layout's children directly to it,
        // which is why findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.tab_item_view, this);

        icon = findViewById(R.id.imageview);
        label = findViewById(R.id.textView);

        label.setText(text);
        icon.setImageDrawable(iconDrawable);
    }

    /**
     * 选中状态
     *
     * @param checked 是否选中
     */
    public void setChecked(boolean checked) {
        // Marking the icon selected lets a state-list drawable change its image. The label
        // switches between the darkSkyBlue and gray_btn colors.
        icon.setSelected(checked);
        label.setTextColor(checked ?
                context.getResources().getColor(R.color.darkSkyBlue) :
                context.getResources().getColor(R.color.gray_btn));
    }
}
