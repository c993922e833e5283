/*
 * Robolectric tests that drive the library's NumPadView, DateTimePickerDialog, UIUtils and
 * OnOneClickListener through their public calls and check the text and callbacks a caller gets
 * back. Each control is hosted in an activity from host, or inflated into it. The number pad is
 * wired to the EditText of the numpad dialog layout and driven by clicking its keys. Dialog tests
 * idle the main looper after each button so the next dialog or the callback has been delivered
 * before the asserts.
 */
package com.evledor.diusframework.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evledor.diusframework.R;
import com.evledor.diusframework.databinding.DialogNumpadBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 19: the library's controls as a caller uses them, hosted in a plain AppCompat activity
 * with the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class UiControlsTest {

    /**
     * Builds a resumed AppCompatActivity whose theme is set before setup, so layouts inflated into
     * it later resolve the theme's attributes.
     */
    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void numPadDrivesAnEditTextAndHandsTheValueOnOk() {
        AppCompatActivity activity = host();
        DialogNumpadBinding binding = DialogNumpadBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        NumPadView npv = binding.npv;
        EditText et = binding.tilInput.getEditText();
        // Values are in minor units: with 2 decimals, 500 shows as 5,00 with a comma separator and
        // the symbol after a space.
        npv.configure(et, new NumPadView.NumPadSettings.Builder().decimals(2).symbol("€").value(500)
                .maxLength(4).ext1Value(500).build());
        List<Object> ok = new ArrayList<>();
        // The listener gets the raw long, the BigDecimal and the displayed text; the list keeps
        // them in that order for the asserts after OK.
        npv.setActionListener((view, value, decimalValue, displayValue) -> {
            ok.add(value);
            ok.add(decimalValue);
            ok.add(displayValue);
        });
        TextView ext1 = npv.findViewById(R.id.btNumpadExt1);
        assertEquals("5,00 €", et.getText().toString());
        // The Ext1 key is labelled with its amount as a whole number with the symbol attached, so
        // 500 reads "5€".
        assertEquals("5€", ext1.getText().toString());
        assertEquals("7", ((TextView) npv.findViewById(R.id.btNumpad7)).getText().toString());

        // The first key replaces the preset value.
        press(npv, R.id.btNumpad1, R.id.btNumpad2, R.id.btNumpad3);
        // 1, 2, 3 give 123 minor units, shown as 1,23.
        assertEquals("1,23 €", et.getText().toString());
        press(npv, R.id.btNumpadDel);
        // Del drops the last digit: 123 becomes 12, shown as 0,12.
        assertEquals("0,12 €", et.getText().toString());
        // maxLength 4: the fifth digit is refused.
        press(npv, R.id.btNumpad4, R.id.btNumpad5, R.id.btNumpad6);
        // 12 takes 4 and 5 to reach 1245, four digits; the 6 would make five and is ignored.
        assertEquals("12,45 €", et.getText().toString());

        // A long press on Del clears the value to 0 rather than dropping one digit.
        npv.findViewById(R.id.btNumpadDel).performLongClick();
        assertEquals("0,00 €", et.getText().toString());
        // Each Ext1 press adds its 500 to the value: 0 + 500 + 500 = 1000, shown as 10,00.
        press(npv, R.id.btNumpadExt1, R.id.btNumpadExt1);
        assertEquals("10,00 €", et.getText().toString());

        press(npv, R.id.btNumpadOk);
        assertEquals(1000L, ok.get(0));
        // The decimal value keeps the configured scale, so 1000 with 2 decimals is 10.00, which
        // equals only a BigDecimal of scale 2.
        assertEquals(new BigDecimal("10.00"), ok.get(1));
        assertEquals("10,00 €", ok.get(2));
    }

    @Test
    public void numPadWithoutSymbolShowsPlainNumbers() {
        AppCompatActivity activity = host();
        DialogNumpadBinding binding = DialogNumpadBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        EditText et = binding.tilInput.getEditText();
        // Only value and ext1Value are set; decimals and symbol keep their defaults.
        binding.npv.configure(et, new NumPadView.NumPadSettings.Builder().value(7).ext1Value(500).build());

        // With the defaults, value 7 shows as "7", with no decimals or symbol.
        assertEquals("7", et.getText().toString());
        assertEquals("5", ((TextView) binding.npv.findViewById(R.id.btNumpadExt1)).getText().toString());
    }

    private static void press(NumPadView npv, int... ids) {
        for (int id : ids) {
            npv.findViewById(id).performClick();
        }
    }

    @Test
    public void formatValueShowsDecimalsAndSymbol() {
        // 12345 with 2 decimals splits as 123 and 45; the symbol follows after a space.
        assertEquals("123,45 €", NumPadView.formatValue(12345, 2, "€"));
        // Small values are padded with zeros to the decimal count, and an empty symbol adds no
        // trailing space.
        assertEquals("0,007", NumPadView.formatValue(7, 3, ""));
        assertEquals("0,00 €", NumPadView.formatValue(0, 2, "€"));
        // NO_DECIMAL prints the value as it is, with no separator.
        assertEquals("42 u", NumPadView.formatValue(42, NumPadView.NO_DECIMAL, "u"));
    }

    @Test
    public void dateTimePickerHandsTheDateThenTheTime() {
        AppCompatActivity activity = host();
        int[] got = new int[5];
        // The initial date uses a month counted from 0, and the callback hands back the month in
        // the same form.
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity, 0,
                (d, year, month, day, hour, minute) -> {
                    got[0] = year; got[1] = month; got[2] = day; got[3] = hour; got[4] = minute;
                }, 2024, 0, 15, 10, 30, true);
        dialog.show();

        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2025, 5, 20);
        // Confirming the date opens the time picker; the callback has not run yet, which the
        // assert on got[0] checks.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, got[0]);
        time.updateTime(8, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The month from updateDate comes back unchanged as 5, and the hour and minute come from
        // the time picker.
        assertEquals("2025-5-20 8:45", got[0] + "-" + got[1] + "-" + got[2] + " " + got[3] + ":" + got[4]);
    }

    @Test
    public void textColorErrorPicksTheThemeColours() {
        TextView tv = new TextView(host());
        UIUtils.setTextColorError(tv, true);
        // The expected colours are those that AppTheme gives to the error text and to the normal
        // text.
        assertEquals(0xFFD32F2F, tv.getCurrentTextColor());
        UIUtils.setTextColorError(tv, false);
        assertEquals(0xFF212121, tv.getCurrentTextColor());
    }

    @Test
    public void oneClickListenerRunsOnceUntilEnabled() {
        TextView tv = new TextView(host());
        int[] runs = new int[1];
        OnOneClickListener listener = new OnOneClickListener() {
            @Override
            public void onExecuteClick(android.view.View v) {
                runs[0]++;
            }
        };
        tv.setOnClickListener(listener);
        tv.performClick();
        // The second click is dropped: after one run the listener ignores clicks until enableClick
        // re-arms it.
        tv.performClick();
        assertEquals(1, runs[0]);
        listener.enableClick();
        tv.performClick();
        assertEquals(2, runs[0]);
    }
}
