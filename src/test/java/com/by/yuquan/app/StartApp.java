/*
 * Runs the app from its welcome activity to the main tab screen and prints that activity's class
 * and the texts found in its view tree. It also draws the decor view into a bitmap and writes it
 * to target/main-screen.png. Native graphics mode is needed so that drawing produces real pixels.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The README's start command: opens the app at WelComeActivity, follows it to the main screen, prints that screen's
 * activity and texts and writes target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        WelComeActivity welcome = start(WelComeActivity.class);
        waitFor(welcome::isFinishing);
        Intent main = next(welcome);
        MainTabAcitivity screen = start(MainTabAcitivity.class, main);
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("activity: " + screen.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size, so layout must already have happened:
        // createBitmap throws on a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Checked last, so the printout and picture are produced before any failure.
        assertEquals(MainTabAcitivity.class, screen.getClass());
    }
}
