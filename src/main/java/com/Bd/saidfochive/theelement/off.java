/*
 * Fallback screen for the no-connection case: it shows a toast asking the user to connect, and a
 * button tap relaunches the app's launch activity and closes this screen.
 */
package com.Bd.saidfochive.theelement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class off extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.off);

        Button button=(Button)findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the package's own launch intent, so the app's entry activity starts again
                // and runs its checks afresh.
                Intent in=getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName());
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the
                // launch activity instead of stacking another copy on top.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();

            }
        });
        Toast.makeText(this, "Make sure you are connected to internet and try again.", Toast.LENGTH_LONG).show();
    }

    }
