package com.obleza.blend.support.base;

import androidx.databinding.BaseObservable;

/**One base observable class common to all models
 *
 * use for custom code
 */

public class CustomBaseObserver extends BaseObservable {

}
