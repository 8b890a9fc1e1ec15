package com.by.yuquan.app.home.search;

/**
 * One choice of a sort popup: its name and whether it is the chosen one.
 */
public class SortModel {
    private final String name;
    private boolean checked;

    public SortModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
