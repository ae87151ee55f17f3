/*
 * Shows the flash layout, then cycles the flashImage view through two startup drawables starting
 * after 500 ms, and after 1100 ms hands this activity to SplashRunnable.
 */
package com.lornelor.sqlcompiler;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.query.ImageCycler;
import app.query.ImageHolder;
import app.query.SplashRunnable;

//show loading image in starting of the app
public class FlashScreen extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_screen);

        //sets flashImage with animation
        ImageHolder flashImage = new ImageHolder(findViewById(R.id.flashImage));
        final Integer[] frames = new Integer[]{
                R.drawable.startingscreen1,
                R.drawable.startingscreen2
        };
        final Handler handlerFrame = new Handler();
        // The cycler receives this same handler, so it can post further frame changes on it; its
        // first run is 500 ms in, before the 1100 ms handoff below.
        handlerFrame.postDelayed(new ImageCycler(flashImage, frames, handlerFrame), 500);
        //opens next activity
        new Handler().postDelayed(new SplashRunnable(this), 1100);

    }
}
