/*
 * Empty event whose only meaning is that it was posted.
 */
package com.obleza.blend.events;

public class EventLoadFavorite {
}
