/*
 * Wraps DialogTextBinding.inflate as a function object, so code expecting a three-argument
 * inflater can receive it.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.DialogTextBinding

class DialogTextInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogTextBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogTextBinding {
        return DialogTextBinding.inflate(inflater, parent, attachToParent)
    }

    companion object {
        /**
         * One shared instance suffices because the class holds no state.
         */
        val instance: DialogTextInflater = DialogTextInflater()
    }
}
