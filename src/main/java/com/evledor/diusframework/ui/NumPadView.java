/*
 * A numeric keypad view that holds the entered amount as a long in minor units, scaled by ten to
 * the power of decimals, and mirrors it into an attached EditText. The constructors inflate the
 * layout and make this view the listener of every button, but configure must be called before the
 * pad shows anything; it binds the EditText and copies the settings built through the nested
 * Builder. Each digit, delete or quick-add click builds a candidate value, checks its digit count,
 * then stores it and calls refreshTextValue, which rewrites the text and notifies the value-change
 * listener. The first key after configure throws away the preloaded value, and OK only reports the
 * current value through the action listener.
 */
package com.evledor.diusframework.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evledor.diusframework.R;

import java.math.BigDecimal;

/**
 * The view is its own click and long-click listener for all its buttons, so onClick and
 * onLongClick tell them apart by view id.
 */
public class NumPadView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    //Valores constantes
    public static final int NO_DECIMAL = 0;
    /**
     * configure maps any maxLength of zero or less to this, which turns off the digit limit.
     */
    public static final int NO_MAX_LENGTH = 0;
    /**
     * Zero is shown as a number, not as blank text, e.g. with two decimals it becomes "0,00".
     */
    public static final long VALUE_EMPTY = 0;

    //Configuración del numpad
    private int decimals;
    /**
     * The limit counts digits of the raw long, not of the shown text, e.g. maxLength 4 with two
     * decimals allows up to 9999, shown as "99,99".
     */
    private int maxLength;
    /**
     * May be null or empty, in which case no symbol is appended.
     */
    private String symbol;
    private boolean enableExt = true;
    private boolean enableOk = true;

    //Valor total (en céntimos para el caso de decimals > 0)
    private long value;

    //Valores de los botones de extensión
    private long ext1Value;
    /**
     * Quick-add amounts, in the same minor units as value.
     */
    private long ext2Value;
    private long ext3Value;

    //Variable para controlar si es la primera tecla que se pulsa
    private boolean firstInput = true;

    //Listeners
    private NumPadActionListener actionListener;
    /**
     * Both listeners may be null; their notifications are then skipped.
     */
    private NumPadValueChangeListener valueChangeListener;

    //Vistas
    private TextView btnExt1;
    private TextView btnExt2;
    private TextView btnExt3;
    private TextView btnOk;
    /**
     * Null until configure runs; refreshTextValue and ok check for that.
     */
    private EditText etInput;

    // --------------------------------------------------
    // CONSTRUCTORES
    // --------------------------------------------------
    public NumPadView(Context context) {
        super(context);
        init(context);
    }

    public NumPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public NumPadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // --------------------------------------------------
    // MÉTODOS ESTÁTICOS
    // --------------------------------------------------
    public static String formatValue(long value, int decimals, String symbol) {
        // Example: 12345 with two decimals and "€" gives "12345" → "123.45" → "123,45 €".
        return formatValue(getTextValue(value, decimals), symbol);
    }

    /**
     * Shown text swaps the dot for a comma and appends the symbol after a space, e.g. "123.45"
     * with "€" gives "123,45 €". An empty or null (not set) symbol adds nothing.
     */
    private static String formatValue(String value, String symbol) {
        return value.replace(".", ",").concat(symbol != null && !symbol.isEmpty() ? " " + symbol : "");
    }

    private static String getTextValue(long value, int decimals) {
        return getTextValueNoFormat(value, decimals);
    }

    private static String getTextValueNoFormat(long value, int decimals) {
        String textValue = String.valueOf(value);
        if (decimals == NO_DECIMAL) {
            return textValue;
        }
        int fillZeros;
        // With more digits than decimals the point is inserted before the last decimals digits,
        // e.g. 12345 with 2 gives "123" + "." + "45".
        if (textValue.length() > decimals) {
            return textValue.substring(0, textValue.length() - decimals).concat(".")
                    .concat(textValue.substring(textValue.length() - decimals));
        } else {
            // Otherwise the value is all fraction and is left-padded with zeros, e.g. 5 with 2
            // decimals gives "0." + one "0" + "5" = "0.05", and 0 gives "0.00".
            textValue = "0.";
            fillZeros = decimals - String.valueOf(value).length();
            while (fillZeros > 0) {
                textValue = textValue.concat("0");
                fillZeros--;
            }
            textValue = textValue.concat(String.valueOf(value));
        }
        return textValue;
    }

    // --------------------------------------------------
    // MÉTODOS PRIVADOS
    // --------------------------------------------------
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's buttons its children, which the findViewById
        // calls below depend on.
        inflater.inflate(R.layout.layout_numpad, this, true);

        findViewById(R.id.btNumpad0).setOnClickListener(this);
        findViewById(R.id.btNumpad1).setOnClickListener(this);
        findViewById(R.id.btNumpad2).setOnClickListener(this);
        findViewById(R.id.btNumpad3).setOnClickListener(this);
        findViewById(R.id.btNumpad4).setOnClickListener(this);
        findViewById(R.id.btNumpad5).setOnClickListener(this);
        findViewById(R.id.btNumpad6).setOnClickListener(this);
        findViewById(R.id.btNumpad7).setOnClickListener(this);
        findViewById(R.id.btNumpad8).setOnClickListener(this);
        findViewById(R.id.btNumpad9).setOnClickListener(this);
        findViewById(R.id.btNumpadDel).setOnClickListener(this);
        // OK and the quick-add buttons are kept as fields because configure later changes their
        // labels and visibility.
        btnOk = findViewById(R.id.btNumpadOk);
        btnOk.setOnClickListener(this);
        btnExt1 = findViewById(R.id.btNumpadExt1);
        btnExt1.setOnClickListener(this);
        btnExt2 = findViewById(R.id.btNumpadExt2);
        btnExt2.setOnClickListener(this);
        btnExt3 = findViewById(R.id.btNumpadExt3);
        btnExt3.setOnClickListener(this);

        findViewById(R.id.btNumpadDel).setOnLongClickListener(this);
    }

    public void configure(EditText etInput, NumPadSettings numPadSettings) {
        this.etInput = etInput;

        decimals = numPadSettings.decimals;
        // A negative initial value is replaced by zero.
        value = numPadSettings.value >= 0 ? numPadSettings.value : VALUE_EMPTY;
        maxLength = numPadSettings.maxLength > 0 ? numPadSettings.maxLength : NO_MAX_LENGTH;
        symbol = numPadSettings.symbol;
        enableExt = numPadSettings.enableExt;
        enableOk = numPadSettings.enableOk;
        ext1Value = numPadSettings.ext1Value;
        ext2Value = numPadSettings.ext2Value;
        ext3Value = numPadSettings.ext3Value;

        // TYPE_NULL keeps the soft keyboard from opening, so the field changes only through this
        // pad.
        etInput.setInputType(InputType.TYPE_NULL);
        etInput.setTextIsSelectable(false);

        // The label is the amount divided by 100 with the remainder dropped and spaces removed,
        // e.g. 550 with "€" gives "5 €" and then "5€".
        btnExt1.setText(formatValue(String.valueOf(ext1Value / 100), symbol).replaceAll(" ", ""));
        btnExt2.setText(formatValue(String.valueOf(ext2Value / 100), symbol).replaceAll(" ", ""));
        btnExt3.setText(formatValue(String.valueOf(ext3Value / 100), symbol).replaceAll(" ", ""));

        btnExt1.setVisibility(enableExt ? View.VISIBLE : View.GONE);
        btnExt2.setVisibility(enableExt ? View.VISIBLE : View.GONE);
        btnExt3.setVisibility(enableExt ? View.VISIBLE : View.GONE);
        // OK becomes INVISIBLE and keeps its space in the layout, while the quick-add buttons use
        // GONE and leave none.
        btnOk.setVisibility(enableOk ? View.VISIBLE : View.INVISIBLE);
        // Shows the initial value and, if a value-change listener is already set, reports it.
        refreshTextValue();

        // Reset after the refresh so the next key starts a new entry.
        firstInput = true;
    }

    public void setActionListener(NumPadActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setValueChangeListener(NumPadValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    public void onClick(View view) {
        // Clicks from ids not listed here are ignored.
        int id = view.getId();
        if (id == R.id.btNumpad0) {
            add(0);
        } else if (id == R.id.btNumpad1) {
            add(1);
        } else if (id == R.id.btNumpad2) {
            add(2);
        } else if (id == R.id.btNumpad3) {
            add(3);
        } else if (id == R.id.btNumpad4) {
            add(4);
        } else if (id == R.id.btNumpad5) {
            add(5);
        } else if (id == R.id.btNumpad6) {
            add(6);
        } else if (id == R.id.btNumpad7) {
            add(7);
        } else if (id == R.id.btNumpad8) {
            add(8);
        } else if (id == R.id.btNumpad9) {
            add(9);
        } else if (id == R.id.btNumpadDel) {
            del();
        } else if (id == R.id.btNumpadOk) {
            ok();
        } else if (id == R.id.btNumpadExt1) {
            ext(ext1Value);
        } else if (id == R.id.btNumpadExt2) {
            ext(ext2Value);
        } else if (id == R.id.btNumpadExt3) {
            ext(ext3Value);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.btNumpadDel) {
            clear();
            // Returning true consumes the long press, so the delete click does not also run.
            return true;
        } else {
            return false;
        }
    }

    private void checkFirstInput() {
        if (firstInput) {
            // Example: preloaded 500, first key 7 gives 7, not 5007; a first delete or quick-add
            // also starts from zero.
            value = VALUE_EMPTY;
            firstInput = false;
        }
    }

    private void add(long digit) {
        checkFirstInput();
        // Appending shifts the digits left, e.g. 123 then 4 gives 1234, shown with two decimals as
        // "1,23" → "12,34". A rejected candidate leaves value and text unchanged.
        long tempValue = value * 10 + digit;
        if (validateMaxLengthLimit(tempValue)) {
            value = tempValue;
            refreshTextValue();
        }
    }

    private void del() {
        checkFirstInput();
        // Drops the last digit, e.g. 1234 gives 123 and 0 stays 0; a shorter value always passes
        // the length check.
        long tempValue = value / 10;
        if (validateMaxLengthLimit(tempValue)) {
            value = tempValue;
            refreshTextValue();
        }
    }

    private void ext(long extValue) {
        checkFirstInput();
        // Adds to a positive current value, otherwise replaces it, e.g. 1000 plus 500 gives 1500.
        long tempValue = value > 0 ? value + extValue : extValue;
        if (validateMaxLengthLimit(tempValue)) {
            value = tempValue;
            refreshTextValue();
        }
    }

    /**
     * Does not reset firstInput, and it notifies the value-change listener like any other edit.
     */
    public void clear() {
        value = VALUE_EMPTY;
        refreshTextValue();
    }

    private boolean validateMaxLengthLimit(long value) {
        // Example with maxLength 5: 12345 passes and 123456 is rejected.
        return maxLength == NO_MAX_LENGTH || String.valueOf(value).length() <= maxLength;
    }

    private void refreshTextValue() {
        if (etInput != null) {
            String textValue = getTextValue(value, decimals);
            etInput.setText(formatValue(textValue, symbol));
            // The cursor goes after the last digit, before the appended symbol, since the index is
            // the length of the unformatted text, e.g. 6 in "123,45 €".
            etInput.setSelection(textValue.length());
        }

        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(this, value, getDecimalValue(value, decimals),
                    etInput != null ? etInput.getText().toString() : "");
        }
    }

    private BigDecimal getDecimalValue(long value, int decimals) {
        // The dotted text sets the scale, e.g. 12345 with two decimals gives 123.45 with scale 2,
        // and with no decimals a whole number.
        return new BigDecimal(getTextValueNoFormat(value, decimals));
    }

    private void ok() {
        if (actionListener != null) {
            // Changes neither the value nor firstInput; without an action listener the press does
            // nothing.
            actionListener.onOk(this, value, getDecimalValue(value, decimals), etInput != null ?
                    etInput.getText().toString() : "");
        }
    }
    // --------------------------------------------------
    // INTERFACES
    // --------------------------------------------------
    public interface NumPadActionListener {
        /**
         * value is the raw long in minor units, decimalValue the same amount scaled by decimals,
         * and displayValue the EditText text or "" when none is bound.
         */
        public void onOk(NumPadView parentView, long value, BigDecimal decimalValue, String displayValue);
    }

    public interface NumPadValueChangeListener {
        public void onValueChange(NumPadView parentView, long value, BigDecimal decimalValue, String displayValue);
    }

    // --------------------------------------------------
    // CLASES INTERNAS
    // --------------------------------------------------
    public static class NumPadSettings {
        /**
         * Only reachable through Builder.build, which passes itself so each field is copied
         * through its setter.
         */
        private NumPadSettings(Builder builder) {
            setDecimals(builder.decimals);
            setValue(builder.value);
            setMaxLength(builder.maxLength);
            setSymbol(builder.symbol);
            setEnableExt(builder.enableExt);
            setEnableOk(builder.enableOk);
            setExt1Value(builder.ext1Value);
            setExt2Value(builder.ext2Value);
            setExt3Value(builder.ext3Value);
        }

        private int decimals;
        private long value;
        private int maxLength;
        private String symbol;
        private boolean enableExt = true;
        private boolean enableOk = true;
        private long ext1Value;
        private long ext2Value;
        private long ext3Value;

        public int getDecimals() {
            return decimals;
        }

        public void setDecimals(int decimals) {
            this.decimals = decimals;
        }

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public boolean isEnableExt() {
            return enableExt;
        }

        public void setEnableExt(boolean enableExt) {
            this.enableExt = enableExt;
        }

        public boolean isEnableOk() {
            return enableOk;
        }

        public void setEnableOk(boolean enableOk) {
            this.enableOk = enableOk;
        }

        public long getExt1Value() {
            return ext1Value;
        }

        public void setExt1Value(long ext1Value) {
            this.ext1Value = ext1Value;
        }

        public long getExt2Value() {
            return ext2Value;
        }

        public void setExt2Value(long ext2Value) {
            this.ext2Value = ext2Value;
        }

        public long getExt3Value() {
            return ext3Value;
        }

        public void setExt3Value(long ext3Value) {
            this.ext3Value = ext3Value;
        }

        /**
         * Unset fields keep 0, null or true; configure reads maxLength 0 as no limit and decimals
         * 0 as whole numbers.
         */
        public static final class Builder {
            private int decimals;
            private long value;
            private int maxLength;
            private String symbol;
            private boolean enableExt = true;
            private boolean enableOk = true;
            private long ext1Value;
            private long ext2Value;
            private long ext3Value;

            public Builder() {
            }

            public Builder decimals(int decimals) {
                this.decimals = decimals;
                return this;
            }

            public Builder value(long value) {
                this.value = value;
                return this;
            }

            public Builder maxLength(int maxLength) {
                this.maxLength = maxLength;
                return this;
            }

            public Builder symbol(String symbol) {
                this.symbol = symbol;
                return this;
            }

            public Builder enableExt(boolean enableExt) {
                this.enableExt = enableExt;
                return this;
            }

            public Builder enableOk(boolean enableOk) {
                this.enableOk = enableOk;
                return this;
            }

            public Builder ext1Value(long ext1Value) {
                this.ext1Value = ext1Value;
                return this;
            }

            public Builder ext2Value(long ext2Value) {
                this.ext2Value = ext2Value;
                return this;
            }

            public Builder ext3Value(long ext3Value) {
                this.ext3Value = ext3Value;
                return this;
            }

            public NumPadSettings build() {
                // Each call returns a new settings object, so the builder can be changed and built
                // again without touching earlier results.
                return new NumPadSettings(this);
            }
        }
    }
}
