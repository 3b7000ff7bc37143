/*
 * Stands in for Material's MaterialCalendar under its minified name (g): the day or year selector it
 * shows, which its selector button toggles (r).
 */
package com.google.android.material.datepicker;

public class g {
    public static final int DAY = 0;
    public static final int YEAR = 1;

    public int selector = DAY;

    public void r() {
        selector = selector == YEAR ? DAY : YEAR;
    }
}
