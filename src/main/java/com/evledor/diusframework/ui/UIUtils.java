package com.evledor.diusframework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.evledor.diusframework.R;

public class UIUtils {

    /**
     * One reusable single-element array per thread, so obtainStyledAttributes calls need no new
     * allocation and threads don't share the buffer.
     */
    private static final ThreadLocal<int[]> TEMP_ARRAY = new ThreadLocal<>();

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextColorError(TextView tv, boolean setError) {
        Context context = tv.getContext();
        tv.setTextColor(UIUtils.resolveColor(context, setError ? R.attr.color_error_text :
                R.attr.color_primary_text));
    }

    /**
     * Resolves a theme color value
     *
     * @param context Can be an Activity, Application or Service Context
     * @param style   Base style to get the value from
     * @param attr    Attribute to get the color from
     * @param defVal  Default value that should be returned if no value could be found
     * @return Color value
     */
    public static int resolveColor(Context context, final int style,
                                   final int attr, final int defVal) {
        final TypedArray ta = obtainTypedArray(context, style, attr);
        // The TypedArray is recycled in finally, also when getColor throws, because it must be
        // returned to the pool after use.
        try {
            return ta.getColor(0, defVal);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Resolves a theme color value
     *
     * @param context Can be an Activity, Application or Service Context
     * @param attr    Attribute to get the color from
     * @return Color value
     */
    public static int resolveColor(Context context, int attr) {
        // Falls back to black when the attribute has no color in the theme.
        return resolveColor(context, attr, Color.BLACK);
    }

    /**
     * Resolves a theme color value
     *
     * @param context Can be an Activity, Application or Service Context
     * @param attr    Attribute to get the color from
     * @param defVal  Default value that should be returned if no value could be found
     * @return Color value
     */
    public static int resolveColor(Context context, int attr, int defVal) {
        // Colors are always resolved against R.style.AppTheme, not the context's current theme.
        return resolveColor(context, R.style.AppTheme, attr, defVal);
    }

    private static TypedArray obtainTypedArray(Context context, final int style,
                                               final int attr) {
        int[] temp = getTempArray();
        temp[0] = attr;
        return context.obtainStyledAttributes(style, temp);
    }

    private static int[] getTempArray() {
        int[] tempArray = TEMP_ARRAY.get();
        if (tempArray == null) {
            tempArray = new int[1];
            TEMP_ARRAY.set(tempArray);
        }
        return tempArray;
    }

    /**
     * Resolves against the context's own theme and returns the resource id; 0 when the attribute
     * does not resolve to a resource.
     */
    public static int resolveFont(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }
}
