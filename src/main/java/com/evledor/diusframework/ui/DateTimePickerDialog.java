/*
 * Chains a date picker and a time picker into one date-and-time choice. show opens only the date
 * dialog. When a date is set, onDateSet stores it and opens the time dialog. onTimeSet then passes
 * the stored date plus the chosen time to the listener. The outer AlertDialog itself is not shown
 * by show, so the two inner dialogs carry the UI, and setButton and onClick are forwarded to them.
 */
package com.evledor.diusframework.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

public class DateTimePickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    private int themeResId;

    private DatePickerDialog datePickerDialog;

    private TimePickerDialog timePickerDialog;

    private OnDateTimeSetListener listener;

    /**
     * These start as the pickers' initial values; onDateSet overwrites the three date fields, and
     * onTimeSet reads them back.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;
    private boolean is24HourView;

    public DateTimePickerDialog(Context context, int themeResId, OnDateTimeSetListener listener, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId);
        this.themeResId = themeResId;
        this.listener = listener;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.is24HourView = is24HourView;

        // This object is the listener for both dialogs, which is how setting a date leads into the
        // time dialog.
        datePickerDialog = new DatePickerDialog(context, themeResId, this, year, monthOfYear, dayOfMonth);
        timePickerDialog = new TimePickerDialog(context, themeResId, this, hourOfDay, minute, is24HourView);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A click goes to the date dialog while it is showing, and otherwise to the time dialog.
        if (datePickerDialog.isShowing()) {
            datePickerDialog.onClick(dialog, which);
        } else {
            timePickerDialog.onClick(dialog, which);
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;

        // The time dialog opens only after a date is set, so closing the date dialog without
        // setting a date never reaches the listener.
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // A null listener is allowed, and the result is then dropped. The hour and minute come
        // from the time picker, since the stored hour and minute fields are not updated.
        if (listener != null) {
            listener.onDateTimeSet(this, year, monthOfYear, dayOfMonth, hourOfDay, minute);
        }
    }

    @Override
    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        // The same text and handler are set on both inner dialogs, so each step shows the same
        // button; the outer dialog's own button is not set.
        datePickerDialog.setButton(whichButton, text, listener);
        timePickerDialog.setButton(whichButton, text, listener);
    }

    @Override
    public void show() {
        // Only the date dialog opens here; the time dialog follows from onDateSet.
        datePickerDialog.show();
    }

    /**
     * Gives callers the inner date dialog, so they can reach its DatePicker directly.
     */
    public DatePickerDialog getDatePickerDialog() {
        return datePickerDialog;
    }

    /**
     * monthOfYear follows the DatePicker convention, so January is 0 and March arrives as 2.
     */
    public interface OnDateTimeSetListener {
        public void onDateTimeSet(DateTimePickerDialog dialog, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute);
    }
}
