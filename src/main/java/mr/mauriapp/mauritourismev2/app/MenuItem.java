/*
 * Holds the bitmap and title of one home grid cell; the grid adapter's getItem returns these, and
 * the tests read getTitle from them.
 */
package mr.mauriapp.mauritourismev2.app;

import android.graphics.Bitmap;

/**
 * One cell of the home grid: its icon and its title.
 */
public class MenuItem {
    private Bitmap imageButton;
    private String title;

    public MenuItem(Bitmap imageButton, String title) {
        this.imageButton = imageButton;
        this.title = title;
    }

    public Bitmap getImageButton() {
        return imageButton;
    }

    public String getTitle() {
        return title;
    }
}
