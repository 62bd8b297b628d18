/*
 * A view model with no fields or methods of its own.
 */
package com.evbelio.ynnxapp.view.insurance;

import androidx.lifecycle.ViewModel;

public class ShownViewModel extends ViewModel {


}
