package listener

import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding

/**
 * Inverse-binding event of a binding, selected by kind. Kind 7 is the dashLineView
 * columnLineAttrChanged event: the column and line were changed on the view, so the binding
 * evaluates its expressions again.
 */
class InverseBindingCallback(
    private val kind: Int,
    private val binding: ViewDataBinding
) : InverseBindingListener {

    override fun onChange() {
        binding.invalidateAll()
    }
}
