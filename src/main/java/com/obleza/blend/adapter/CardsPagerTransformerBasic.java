package com.obleza.blend.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises and enlarges the page in front and lowers and shrinks its neighbours. startOffset is the
 * page position, as a fraction of the pager's width, that counts as in front.
 */
public class CardsPagerTransformerBasic implements ViewPager.PageTransformer {
    private final int baseElevation;
    private final int raisingElevation;
    private final float smallerScale;
    private final float startOffset;

    public CardsPagerTransformerBasic(int baseElevation, int raisingElevation, float smallerScale, float startOffset) {
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
        this.smallerScale = smallerScale;
        this.startOffset = startOffset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(Math.abs(position - startOffset), 1f);
        page.setElevation(baseElevation + (1f - distance) * raisingElevation);
        float scale = 1f - (1f - smallerScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
