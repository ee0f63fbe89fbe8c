package com.obleza.blend.events;

import com.squareup.otto.Bus;

/**
 * The app's one event bus. Events are posted and delivered on the main thread.
 */
public class Event {
    public static final Bus bus = new Bus();
}
