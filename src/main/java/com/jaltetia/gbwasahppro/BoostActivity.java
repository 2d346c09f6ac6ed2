/*
 * Plays a rocket-launch animation over a number that counts down, then opens OptimizeActivity and
 * closes itself. onCreate stamps the current time into two preferences, binds the views and sets
 * the start value. It then starts countdownTask on a background thread while the star and rocket
 * animations run. The thread lowers the shared volatile countdownValue and posts each value to the
 * UI thread; at 1 or below it posts a closing sequence whose steps are timed through handler from
 * 200 ms to 1310 ms. onDestroy ends the loop and drops the steps not yet run.
 */
package com.jaltetia.gbwasahppro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.Locale;

public class BoostActivity extends AppCompatActivity {

    public float translateDistance;
    public Animation cloudUpAnimation, rocketMoveUpAnimation, rocketUpAnimation, rocketLayAnimation, cloudDownAnimation, fogDownAnimation;
    public ImageView rocketImage, starImage1, starImage2, starImage3, starImage4, cloudImage, fogImage, starDrop1, starDrop2, starDrop3, starDrop4, starDrop5;
    public Animation starGrowAnimation, starDropAnimation, fallAnimation;

    /**
     * Created while the activity is built on the main thread, so every delayed step posted to it
     * runs on the UI thread and can touch views.
     */
    public Handler handler = new Handler();

    public TextView ramSizeView, ramSizeUnitView;

    public RelativeLayout rocketLayout;
    public Context context;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Shared by the countdown thread, the UI runnables that display it and onDestroy; volatile so
     * each thread sees the latest write.
     */
    public volatile double countdownValue = 0.00;

    /**
     * Treats size as kilobytes, divides by 1024 at most twice, then truncates. 2,097,152 becomes
     * 2048 and then 2, so "2 GB"; 1536 becomes 1.5, shown as "1 MB"; 0 and any negative value stay
     * in "KB".
     */
    public static String formatMemorySize(float size) {
        String suffix;
        if (size >= 1024) {
            size /= 1024;
            if (size >= 1024) {
                size /= 1024;
                suffix = "GB";
            } else {
                suffix = "MB";
            }
        } else {
            suffix = "KB";
        }
        return String.format(Locale.US, "%d %s", (int) size, suffix);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_boost);
        // The delayed runnables use this context to load their animations.
        context = BoostActivity.this;

        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        long currentMilliSeconds = System.currentTimeMillis();
        // Both keys get the same timestamp, and commit writes them synchronously before any view
        // is bound.
        prefsEditor.putLong("CheckStateOfAlreadyPhoneBoost", currentMilliSeconds);
        prefsEditor.putLong("saveTimeOfBoostPreviously", currentMilliSeconds);
        prefsEditor.commit();

        rocketImage = findViewById(R.id.rocketImg);
        starImage1 = findViewById(R.id.startImg1);
        starImage2 = findViewById(R.id.startImg2);
        starImage3 = findViewById(R.id.startImg3);
        starImage4 = findViewById(R.id.startImg4);
        cloudImage = findViewById(R.id.rocketCloud);
        fogImage = findViewById(R.id.rocketFog);
        ramSizeView = findViewById(R.id.RamSize);
        ramSizeUnitView = findViewById(R.id.RamSizeUnit);
        rocketLayout = findViewById(R.id.rocketLay);

        starDrop1 = findViewById(R.id.starDrop1);
        starDrop2 = findViewById(R.id.starDrop2);
        starDrop3 = findViewById(R.id.starDrop3);
        starDrop4 = findViewById(R.id.starDrop4);
        starDrop5 = findViewById(R.id.starDrop5);

        rocketUpAnimation = AnimationUtils.loadAnimation(context, R.anim.roketup_down);
        starGrowAnimation = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
        starDropAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_star_bottom);
        AnimationUtils.loadAnimation(context, R.anim.fade_in);



        translateDistance = -120;


        // densityDpi / 160 is the dp-to-px scale: at 480 dpi it is 3, so -120 dp becomes -360 px,
        // an upward move.
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        float distanceInPx = translateDistance * (dpi / 160);

        // Moves only on the y axis, and with fillAfter it keeps its final offset after the 1.5 s
        // run.
        fallAnimation = new TranslateAnimation(0, 0, 0, distanceInPx);
        fallAnimation.setDuration(1500);
        fallAnimation.setFillAfter(true);

        // Any exception in this block leaves countdownValue at its initial 0, so the countdown
        // still runs and ends at its first pass.
        try {

            // On API 26 and above the start value is MainActivity.ramSize. Below that,
            // formatMemorySize(0) gives "0 KB", the split yields "0", and the count starts at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                countdownValue = MainActivity.ramSize;
            } else {

                String[] sizeString = formatMemorySize(0).split(" ");

                countdownValue = Integer.parseInt(sizeString[0]);

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Started only after every view field is assigned, because the runnables this thread posts
        // use those views; it runs alongside the entrance animations started below.
        new Thread(countdownTask).start();

        starImage1.setVisibility(View.VISIBLE);
        starImage2.setVisibility(View.VISIBLE);
        starImage3.setVisibility(View.VISIBLE);
        starImage4.setVisibility(View.VISIBLE);
        starDrop1.setVisibility(View.VISIBLE);
        starDrop2.setVisibility(View.VISIBLE);
        starDrop3.setVisibility(View.VISIBLE);
        starDrop4.setVisibility(View.VISIBLE);
        starDrop5.setVisibility(View.VISIBLE);

        starImage1.startAnimation(starGrowAnimation);
        starImage2.startAnimation(starGrowAnimation);
        starImage3.startAnimation(starGrowAnimation);
        starImage4.startAnimation(starGrowAnimation);
        // The rocket's launch animation runs until the closing sequence clears it.
        rocketImage.startAnimation(rocketUpAnimation);

        starDrop1.startAnimation(starDropAnimation);
        starDrop2.startAnimation(starDropAnimation);
        starDrop3.startAnimation(starDropAnimation);
        starDrop4.startAnimation(starDropAnimation);
        starDrop5.startAnimation(starDropAnimation);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);
    }

    /**
     * Lowers countdownValue by 1 about every 8 ms and posts each value to ramSizeView. Once the
     * value is 1 or less, it posts the closing sequence once and exits. Starting from 500, this
     * takes about 4 seconds; starting from 0 it closes at once.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {

            // The break below is the normal exit; a value below 0 at this check also ends the
            // loop.
            while (countdownValue >= 0) {
                // Each pass subtracts 1, so a start of 500 produces 499, 498 and so on down to 1.
                countdownValue -= 1.00;
                // This runnable reads countdownValue when it runs on the UI thread, not when it is
                // posted, so the text can show a lower value than this pass produced.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // "##.##" drops a zero fraction, so 499.0 is shown as "499".
                        ramSizeView.setText(new DecimalFormat("##.##").format(countdownValue));

                    }
                });
                // Checked after the decrement: a start of 500 triggers the closing sequence at 1,
                // and a start of 0 triggers it at -1.
                if (countdownValue <= 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Closing sequence, on the UI thread: hide the counter, replace the
                            // rocket's launch animation with the layout drop, then stop and remove
                            // all stars.
                            ramSizeView.setVisibility(View.INVISIBLE);
                            ramSizeUnitView.setVisibility(View.INVISIBLE);

                            rocketImage.clearAnimation();
                            rocketLayAnimation = AnimationUtils.loadAnimation(context, R.anim.rocketlay_translate_bottom);
                            rocketLayout.startAnimation(rocketLayAnimation);

                            starImage1.clearAnimation();
                            starImage2.clearAnimation();
                            starImage3.clearAnimation();
                            starImage4.clearAnimation();

                            starDrop1.clearAnimation();
                            starDrop2.clearAnimation();
                            starDrop3.clearAnimation();
                            starDrop4.clearAnimation();
                            starDrop5.clearAnimation();

                            starImage1.setVisibility(View.GONE);
                            starImage2.setVisibility(View.GONE);
                            starImage3.setVisibility(View.GONE);
                            starImage4.setVisibility(View.GONE);

                            starDrop1.setVisibility(View.GONE);
                            starDrop2.setVisibility(View.GONE);
                            starDrop3.setVisibility(View.GONE);
                            starDrop4.setVisibility(View.GONE);
                            starDrop5.setVisibility(View.GONE);

                            // Delays count from when this runnable runs. Cloud and fog rise at 200
                            // ms, the rocket flies up at 352, the fog falls at 800, the rocket is
                            // removed at 1006, cloud and fog fall at 1060, and the next screen
                            // opens at 1310. Changing one delay can change the order of these
                            // steps.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    cloudUpAnimation = AnimationUtils.loadAnimation(context, R.anim.bottomtop);

                                    cloudImage.setVisibility(View.VISIBLE);
                                    fogImage.setVisibility(View.VISIBLE);

                                    cloudImage.startAnimation(cloudUpAnimation);
                                    fogImage.startAnimation(cloudUpAnimation);
                                }
                            }, 200);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    rocketMoveUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rocket_move_up_fast);
                                    rocketImage.startAnimation(rocketMoveUpAnimation);
                                }
                            }, 352);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    fogDownAnimation = AnimationUtils.loadAnimation(context, R.anim.topbottom);
                                    fogImage.setVisibility(View.GONE);
                                    fogImage.startAnimation(fogDownAnimation);
                                }
                            }, 800);


                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    rocketImage.clearAnimation();
                                    rocketImage.setVisibility(View.GONE);
                                }
                            }, 1006);


                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    cloudDownAnimation = AnimationUtils.loadAnimation(context, R.anim.topbottom);

                                    cloudImage.setVisibility(View.GONE);
                                    fogImage.setVisibility(View.GONE);

                                    cloudImage.startAnimation(cloudDownAnimation);
                                    fogImage.startAnimation(cloudDownAnimation);
                                }
                            }, 1060);


                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // The last step opens OptimizeActivity, and finish removes
                                    // BoostActivity from the back stack.
                                    startActivity(new Intent(BoostActivity.this, OptimizeActivity.class));
                                    finish();
                                }
                            }, 1310);
                        }
                    });
                    // the finishing sequence is scheduled only once
                    break;
                }

                try {
                    // An 8 ms pause between passes paces the count at about 125 steps per second.
                    Thread.sleep(8);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop carries on.
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // A negative value ends the countdown loop; the closing steps not run yet are dropped.
        countdownValue = -1;
        // A null token matches every callback and message on this handler, whatever was posted.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
