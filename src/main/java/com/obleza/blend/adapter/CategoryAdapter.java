/*
 * Feeds a RecyclerView of posts that can be preceded by a slider header row and followed by a
 * loading row, with ad posts drawn by their own holder. When the slider flag is on, every post
 * position shifts down by one, so getItemViewType, onBindViewHolder and getItemCount all apply
 * that same offset and must change together. setPosts must run before addPosts, since the list
 * starts null and addPosts appends to it. Post rows pass save, copy, share and ad taps to the
 * CallBack given to setCallBack, and image taps open ImageViewerActivity with the picture as JPEG
 * bytes.
 */
package com.obleza.blend.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obleza.blend.R;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.model.Post;
import com.obleza.blend.screen.ImageViewerActivity;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Public view type codes; the plain post type is VIEW_TYPE_LOADING + 128, which is 129, so all
     * four codes differ.
     */
    public final static int HEADER = 123;
    public final static int ADS = 124;
    private List<Post> posts;
    private final int VIEW_TYPE_LOADING = 1;
    private CallBack callBack;
    private List<String> slider;
    /**
     * isSliderEnable moves every post one position down; isSavedData comes from setPosts, hides
     * the header and switches saved rows to a delete icon; hasMoreData adds the trailing loading
     * row.
     */
    private boolean isSliderEnable = false, isSavedData = false, hasMoreData=false;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isSliderEnable() {
        return isSliderEnable;
    }

    public boolean isSavedData() {
        return isSavedData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The codes from getItemViewType pick the layout; anything not header, loading or ad, such
        // as 129, gets the post layout.
        if (viewType == HEADER)
            return new ViewHolderHeader(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slider_layout, viewGroup, false));
        else if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
        } else if (viewType == ADS) {
            return new AdsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_item_view, viewGroup, false));
        }else
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_item_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolderHeader)
            ((ViewHolderHeader) viewHolder).onBind();
        else if (viewHolder instanceof AdsViewHolder) {
            AdsViewHolder adsViewHolder = (AdsViewHolder) viewHolder;
            // Subtract the header slot, when there is one, to turn the adapter position into a
            // list index.
            adsViewHolder.onBind(posts.get(i - (isSliderEnable?1:0)));
        } else if (viewHolder instanceof ViewHolder) {
            // A failure while binding a post is printed, and the row keeps whatever content it
            // already had.
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.onBind(posts.get(i - (isSliderEnable?1:0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        // With the slider on and 10 posts, position 0 is the header unless the list holds saved
        // posts, positions 1 to 10 map to posts 0 to 9, and position 11 or beyond is the loading
        // row.
        if (i == 0 && isSliderEnable && !isSavedData)
            return HEADER;
        else if (i >= (posts.size() + (isSliderEnable?1:0))) {
            return VIEW_TYPE_LOADING;
        } else {
            try {
                // If the lookup throws, the exception is printed and the position falls back to
                // the regular post type.
                if (posts.get(i- (isSliderEnable?1:0)).isAds())
                    return ADS;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Regular post view type
            return VIEW_TYPE_LOADING + 128;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the posts, plus one for the header slot when the slider is on, plus one for
        // the loading row when more data is expected; 10 posts with both flags set give 12, and a
        // null list gives 0.
        int count=0;
        if (posts != null) {
            count = posts.size();
            if (isSliderEnable){
                if (hasMoreData)
                    count+=2;
                else
                    count++;
            }
            else {
                if (hasMoreData){
                    count++;
                }
            }
        }
        return count;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts, boolean isSavedData) {
        // The list is kept by reference and reordered in place, so the caller's list is shuffled
        // or reversed too; saved posts come reversed, others in random order.
        this.posts = posts;
        if (!isSavedData)
            Collections.shuffle(this.posts);
        else
            Collections.reverse(this.posts);
        this.isSavedData = isSavedData;
        notifyDataSetChanged();
    }

    public void addPosts(List<Post> posts, boolean hasMoreData) {
        // Appends to the list given to setPosts, so that call must come first; the new posts are
        // not shuffled.
        this.posts.addAll(posts);
        this.hasMoreData = hasMoreData;
        notifyDataSetChanged();
    }

    public void setSliderState(boolean state) {
        notifyDataSetChanged();
    }


    class ViewHolderHeader extends RecyclerView.ViewHolder {
        private ViewPager viewPager;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            viewPager = ((ViewPager) itemView);
            // A negative page margin of 5 density-independent pixels makes neighbouring pages
            // overlap; at density 2 the offset is -10 px, so the side padding becomes 70 px.
            final float thisOffset = itemView.getContext().getResources().getDisplayMetrics().density * -5;
            // Turning off padding clipping lets the neighbouring pages show inside that side
            // padding.
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin((int) thisOffset);
            int thisPadding = (int) (80 + thisOffset);
            viewPager.setPadding(thisPadding, 0, thisPadding, 0);

            Point point = new Point();
            ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            // On a 1080-pixel-wide screen this is 25 / 1030, about 0.024, handed to the page
            // transformer.
            float thisPainXByWidth = 25.0f / (point.x - 50);
            // The flag is cleared while the header is built and set again in onBind once the pager
            // has its adapter.
            isSliderEnable = false;
            viewPager.setPageTransformer(false, new CardsPagerTransformerBasic(1, 5, 0.8f, thisPainXByWidth));
        }

        void onBind() {
            // A fresh SliderAdapter is attached on each bind; its page count is effectively
            // endless for a non-empty list, so starting at page 5 leaves pages to swipe back to,
            // and with 3 slides page 5 shows slide 2.
            viewPager.setAdapter(new SliderAdapter(itemView.getContext(), slider));
            viewPager.setCurrentItem(5);
            isSliderEnable = true;
        }


    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtExpert;
        private ImageView btnSave, imgFetured;
        private Post post;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtExpert = itemView.findViewById(R.id.txtExpert);
            imgFetured = itemView.findViewById(R.id.imgThumb);
            btnSave = itemView.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(this);
            itemView.findViewById(R.id.btnCopy).setOnClickListener(this);
            itemView.findViewById(R.id.btnShare).setOnClickListener(this);
        }

        public void onBind(Post post) {
            this.post = post;
            // The text collapses when the description is null or empty.
            if (post.getDesc() != null && post.getDesc().length() != 0) {
                txtExpert.setVisibility(View.VISIBLE);
                txtExpert.setText(post.getDesc());
            } else
                txtExpert.setVisibility(View.GONE);

            if (post.getImg().length() > 0) {
                imgFetured.setVisibility(View.VISIBLE);
                // The listener stores the loaded bitmap on the post and returns false, so Glide
                // still puts the image into the view.
                RequestOptions options = new RequestOptions().override(720, 0);
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                post.setBitmap(bitmap);
                                return false;
                            }
                        })
                        .load(post.getImg())
                        .apply(options).into(imgFetured);
            } else {

                // With no image address, a bitmap the post already holds is shown; without one the
                // image collapses.
                if (post.getBitmap() != null) {
                    imgFetured.setVisibility(View.VISIBLE);
                    imgFetured.setImageBitmap(post.getBitmap());
                } else {
                    imgFetured.setVisibility(View.GONE);
                }
            }

            imgFetured.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before any image has been set do nothing.
                    if (imgFetured.getDrawable() == null)
                        return;

                    Intent intent = new Intent(itemView.getContext(), ImageViewerActivity.class);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) itemView.getContext(), imgFetured, ViewCompat.getTransitionName(imgFetured));
                    // The drawable is cast to BitmapDrawable, compressed to JPEG at quality 100
                    // and handed over as the image extra with isBitmap set, under a shared-element
                    // transition keyed by the view's transition name.
                    Bitmap bitmap = ((BitmapDrawable) imgFetured.getDrawable()).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] bytes = stream.toByteArray();
                    intent.putExtra("image", bytes);
                    intent.putExtra("isBitmap", true);
                    itemView.getContext().startActivity(intent, options.toBundle());
                }
            });

            // Saved state is looked up by image address, or by description when the post has no
            // image.
            if (AppController.getInstance().getDb().isPostSaved((post.getImg() == null || post.getImg().isEmpty()) ? post.getDesc() : post.getImg()))
            {
                // A saved post shows a delete icon on the saved-posts list and a filled heart
                // elsewhere; an unsaved post shows an outlined heart.
                if (isSavedData)
                    btnSave.setImageResource(R.drawable.ic_delete_forever_white_48dp);
                else
                    btnSave.setImageResource(R.drawable.ic_favorite_white_48dp);
            } else
                btnSave.setImageResource(R.drawable.ic_favorite_border_white_48dp);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The filled heart is shown at once, before the callback runs; with no callback set,
            // none of the three buttons does anything.
            if (id == R.id.btnSave) {
                if (callBack != null) {
                    btnSave.setImageResource(R.drawable.ic_favorite_white_48dp);
                    callBack.save(post);
                }
            } else if (id == R.id.btnCopy) {
                if (callBack != null) {
                    callBack.copy(post);
                }
            } else if (id == R.id.btnShare) {
                if (callBack != null) {
                    callBack.share(post);
                }
            }
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgFetured;
        private Post post;

        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFetured = itemView.findViewById(R.id.imgThumb);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad tap is reported first, then an app store page is opened using the
                    // post's description as the package id.
                    if (callBack!=null)
                        callBack.ads(post);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + post.getDesc()));
                    // Without an app store nothing handles the link, and the tap does nothing.
                    try {
                        itemView.getContext().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onBind(Post post) {
            this.post = post;
            // Ad rows always load the post's image address, with no empty check, and keep the
            // loaded bitmap on the post as post rows do.
            RequestOptions options = new RequestOptions().override(720, 0);
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            post.setBitmap(bitmap);
                            return false;
                        }
                    })
                    .load(post.getImg())
                    .apply(options).into(imgFetured);

        }
    }

    /**
     * Receives user actions from post and ad rows; each method gets the Post of the tapped row.
     */
    public interface CallBack {
        void share(Post post);

        void copy(Post post);

        void save(Post post);
        void ads(Post post);
    }
}
