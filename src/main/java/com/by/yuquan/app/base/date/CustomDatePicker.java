/*
 * Builds a date dialog from three NumberPicker wheels bounded by begin and end. Changing the year
 * or month calls updateLimits, which narrows the month wheel in the range's first and last years,
 * and the day wheel in its first and last months and to the month's length. show clamps the start
 * time into the range and sets the year, then the month, then the day, recomputing limits between
 * steps. 确定 rebuilds the date from the wheels.
 */
package com.by.yuquan.app.base.date;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.by.yuquan.app.R;

import java.util.Calendar;

/**
 * A dialog to pick a date (year, month and, if shown, day) between two times; 确定 hands the picked date to the
 * callback as epoch milliseconds (the first of the month when days are hidden).
 */
public class CustomDatePicker {
    private final Dialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    /**
     * Calendar.getInstance uses the default time zone, so both bounds and the returned time are
     * read in local time.
     */
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean canShowDay = true;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public CustomDatePicker(Context context, final Callback callback, long beginTimestamp, long endTimestamp) {
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        year = dialog.findViewById(R.id.date_picker_year);
        month = dialog.findViewById(R.id.date_picker_month);
        day = dialog.findViewById(R.id.date_picker_day);
        // Only the year bounds are set here; the month and day bounds wait for updateLimits, which
        // first runs in show.
        year.setMinValue(begin.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener limits = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateLimits();
            }
        };
        year.setOnValueChangedListener(limits);
        // The day wheel has no listener, since a day change never moves another wheel's limits.
        month.setOnValueChangedListener(limits);
        dialog.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the hour, minute, second and millisecond, so the result is local
                // midnight of the picked day.
                picked.clear();
                // The month wheel shows 1 to 12 while Calendar counts months from 0, hence the
                // minus one; with days hidden the 1st is used instead of the day wheel.
                picked.set(year.getValue(), month.getValue() - 1, canShowDay ? day.getValue() : 1);
                callback.onTimeSelected(picked.getTimeInMillis());
            }
        });
    }

    /** Keeps the months and days within the range and the month. */
    private void updateLimits() {
        boolean first = year.getValue() == begin.get(Calendar.YEAR);
        boolean last = year.getValue() == end.get(Calendar.YEAR);
        // Example: if begin falls in March and end in August of a later year, the first year
        // offers months 3 to 12, the last year 1 to 8, and any year between them 1 to 12.
        month.setMinValue(first ? begin.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(last ? end.get(Calendar.MONTH) + 1 : 12);
        // The 1st of the selected month, used only to learn how many days that month has.
        Calendar shown = Calendar.getInstance();
        shown.clear();
        shown.set(year.getValue(), month.getValue() - 1, 1);
        boolean firstMonth = first && month.getValue() == begin.get(Calendar.MONTH) + 1;
        boolean lastMonth = last && month.getValue() == end.get(Calendar.MONTH) + 1;
        day.setMinValue(firstMonth ? begin.get(Calendar.DAY_OF_MONTH) : 1);
        // Example: for February of a leap year, getActualMaximum gives 29; in the end month the
        // day is capped at end's day instead.
        day.setMaxValue(lastMonth ? end.get(Calendar.DAY_OF_MONTH) : shown.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowDay(boolean canShowDay) {
        this.canShowDay = canShowDay;
        day.setVisibility(canShowDay ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.date_picker_day_unit).setVisibility(canShowDay ? View.VISIBLE : View.GONE);
    }

    /** Whether the wheels run on from the last value to the first. */
    public void setScrollLoop(boolean loop) {
        year.setWrapSelectorWheel(loop);
        month.setWrapSelectorWheel(loop);
        day.setWrapSelectorWheel(loop);
    }

    /** Whether the dialog slides in and out. */
    public void setCanShowAnim(boolean anim) {
        if (!anim) {
            // Only turning the animation off is handled; true leaves the dialog style's animation
            // in place.
            dialog.getWindow().setWindowAnimations(0);
        }
    }

    /** Opens on the given time, kept within the range. */
    public void show(long timestamp) {
        Calendar shown = Calendar.getInstance();
        // Clamps into the range: a time before begin opens on begin, and one after end opens on
        // end.
        shown.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), timestamp)));
        year.setValue(shown.get(Calendar.YEAR));
        // Limits are recomputed after the year and again after the month, because the month's
        // bounds depend on the year and the day's bounds on both.
        updateLimits();
        month.setValue(shown.get(Calendar.MONTH) + 1);
        updateLimits();
        day.setValue(shown.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void onDestroy() {
        dialog.dismiss();
    }
}
