package com.obleza.blend.model;

/**
 * Item type of the post screen's trending list adapter.
 */
public class Trending {
}
