package com.obleza.blend.moregame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * More apps: opens the store's search for the apps published under this app's package prefix,
 * then closes, also when no app store can open it.
 */
public class MoreAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String publisher = getPackageName().substring(0, getPackageName().lastIndexOf('.'));
        // Without an app store nothing handles the link, and the screen just closes.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + publisher)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
