/*
 * Event reporting whether a post operation finished successfully, via isSuccess.
 */
package com.obleza.blend.events;

public class EventPostComplete {
    public boolean isSuccess;

    public EventPostComplete(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
