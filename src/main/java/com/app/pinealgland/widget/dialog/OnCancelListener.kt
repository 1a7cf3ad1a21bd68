package com.app.pinealgland.widget.dialog

import android.support.v4.app.DialogFragment

/**
 * <pre>
 * @describe 取消事件监听
</pre> *
 */
interface OnCancelListener {
    /**
     * Called with the dialog fragment whose cancel action was triggered.
     */
    fun onCancel(dialogFragment: DialogFragment)
}
