/*
 * Stands in for Material's MaterialCalendar: the day or year selector it shows, which its selector button
 * toggles.
 */
package com.google.android.material.datepicker;

public class MaterialCalendarSelector {
    public static final int DAY = 0;
    public static final int YEAR = 1;

    public int selector = DAY;

    public void toggleVisibleSelector() {
        selector = selector == YEAR ? DAY : YEAR;
    }
}
