/*
 * Supplies ViewPager pages that each show one image from a list of image addresses, loaded with
 * Glide. The page count is effectively endless and positions wrap around the list, so a pager can
 * start at any page and swipe both ways. Each page's view is itself the key object given back to
 * the pager, added to the container in instantiateItem and removed in destroyItem. Tapping a
 * loaded image opens ImageViewerActivity with the picture as JPEG bytes.
 */
package com.obleza.blend.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obleza.blend.R;
import com.obleza.blend.screen.ImageViewerActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private List<String> slider;
    private Context mContext;

    public SliderAdapter(Context context, List<String> list) {
        mContext = context;
        slider = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View  view =LayoutInflater.from(mContext)
                    .inflate(R.layout.slider_item, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        // The progress bar stays until the image is ready; a failed load leaves it showing, since
        // onLoadFailed does nothing with it.
        View progressBar=view.findViewById(R.id.progressBar2);

        RequestOptions options = new RequestOptions().override(720, 0);

        Glide.with(imageView.getContext())
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // The tap handler is attached only after a bitmap has been delivered, so
                        // earlier taps do nothing.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ImageViewerActivity.class);
                                // The context is cast to Activity for the shared-element
                                // transition, so it must be one.
                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, imageView, ViewCompat.getTransitionName(imageView));
                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                byte[] bytes = stream.toByteArray();
                                intent.putExtra("image", bytes);
                                intent.putExtra("isBitmap", true);
                                mContext.startActivity(intent, options.toBundle());
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .load(slider.get(position % slider.size()))
                .apply(options).into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    // Practically endless paging; positions wrap around the slider list
    @Override
    public int getCount() {
        // A null or empty list gives no pages, which also keeps the modulo in instantiateItem from
        // dividing by zero.
        return (slider != null && slider.size() > 0) ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are matched by identity, since instantiateItem returns the view itself.
        return view == o;
    }
}
