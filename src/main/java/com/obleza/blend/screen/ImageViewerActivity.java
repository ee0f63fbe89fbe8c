package com.obleza.blend.screen;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obleza.blend.R;

/**
 * Shows one image full screen: the JPEG bytes in the "image" extra, when "isBitmap" is set.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        if (getIntent().getBooleanExtra("isBitmap", false)) {
            byte[] bytes = getIntent().getByteArrayExtra("image");
            ((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
