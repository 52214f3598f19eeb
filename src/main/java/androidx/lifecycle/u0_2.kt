/* androidx.lifecycle's SavedStateViewModelFactory (an activity's default view-model factory) under the name the files make. */
package androidx.lifecycle

import android.app.Application
import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner

class u0_2(application: Application?, owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
    ViewModelProvider.Factory by SavedStateViewModelFactory(application, owner, defaultArgs)
