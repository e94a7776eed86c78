/*
 * Shows a start screen of thirteen category image tiles and sends each tap on to MainActivity. One
 * shared TileClickListener maps the tapped tile's view id to a category number from 1 to 13. It
 * writes that number to the static field MainActivity.value, finishes this screen and starts
 * MainActivity. The number travels only through that static field, since the Intent carries no
 * extras. Pressing back shows a YES/NO dialog instead of leaving at once.
 */
package com.fenlelia.dpstatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class Startscreen extends AppCompatActivity {


    /**
     * One tile per category, all bound in onCreate; an id missing from activity_startscreen would
     * leave a field null and make its setOnClickListener call throw.
     */
    ImageView mgreetings, mpopular, mmother, mnature, mloveromance,mlovefail, mfriend, msad, mfunny, memoji, mmemes, mcouple, minspiration;

    AlertDialog.Builder alarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startscreen);
        // Needs a theme with an action bar, otherwise getSupportActionBar returns null and this
        // call throws.
        this.getSupportActionBar().setTitle("Dp & Status");


        mgreetings =findViewById(R.id.greetings);
        mpopular =findViewById(R.id.popular);
        mmother =findViewById(R.id.mother_family);
        mloveromance =findViewById(R.id.love_romance);
        mlovefail =findViewById(R.id.love_failure);
        mfriend =findViewById(R.id.friendship);
        mnature =findViewById(R.id.nature);
        minspiration =findViewById(R.id.inspiration);
        msad =findViewById(R.id.sad_alone);
        mcouple =findViewById(R.id.couple);
        mfunny =findViewById(R.id.funny);
        mmemes =findViewById(R.id.memes);
        memoji =findViewById(R.id.emoji);



         // A single listener instance serves all thirteen tiles and tells them apart by view id.
         TileClickListener l = new TileClickListener();
        mgreetings.setOnClickListener(l);
        mpopular.setOnClickListener(l);
        mmemes.setOnClickListener(l);
        mmother.setOnClickListener(l);
        mlovefail.setOnClickListener(l);
        mloveromance.setOnClickListener(l);
        mfriend.setOnClickListener(l);
        mnature.setOnClickListener(l);
        msad.setOnClickListener(l);
        mfunny.setOnClickListener(l);
        memoji.setOnClickListener(l);
        minspiration.setOnClickListener(l);
        mcouple.setOnClickListener(l);
    }

    /**
     * Replaces the default back action, so back alone no longer closes the screen; only YES in the
     * dialog does.
     */
    @Override
    public void onBackPressed() {


        // A new builder, and so a new dialog, is made on every back press; the field keeps only
        // the latest one.
        alarm = new AlertDialog.Builder(Startscreen.this);
        alarm.setTitle("Confirmation");
        alarm.setMessage("Do you want to exit?");
        alarm.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Startscreen.this.finish();
                // After finish, System.exit(0) ends the whole process rather than only this
                // activity.
                System.exit(0);
            }
        });
        alarm.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NO just dismisses the dialog and leaves the start screen open.
                dialog.cancel();
            }
        });
        alarm.show();


    }

    // Stores the chosen category in MainActivity.value and opens MainActivity
    class TileClickListener implements View.OnClickListener
    {


        @Override
        public void onClick(View v) {

            // Every case does the same three steps with a different number, for example popular
            // sets 8 and nature sets 13, so the numbers do not follow the order the tiles are
            // bound in. The value is written before startActivity, so it is already set when
            // MainActivity starts, and finish removes this screen so back from MainActivity does
            // not return here. A view id with no case does nothing.
            switch(v.getId()) {

                case R.id.greetings:
                    MainActivity.value=1;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.mother_family:
                    MainActivity.value=2;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;

                case R.id.love_romance:
                    MainActivity.value=3;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                break;
                case R.id.love_failure:

                    MainActivity.value=4;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.friendship:

                    MainActivity.value=5;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.inspiration:

                    MainActivity.value=6;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.sad_alone:

                    MainActivity.value=7;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.popular:

                    MainActivity.value=8;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.emoji:

                    MainActivity.value=9;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.funny:

                    MainActivity.value=10;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.couple:


                    MainActivity.value=11;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.memes:


                    MainActivity.value=12;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;
                case R.id.nature:


                    MainActivity.value=13;
                    Startscreen.this.finish();
                    startActivity(new Intent(Startscreen.this,MainActivity.class));
                    break;

            }


        }
    }
}
