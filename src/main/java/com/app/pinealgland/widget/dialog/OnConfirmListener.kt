package com.app.pinealgland.widget.dialog

import android.support.v4.app.DialogFragment

/**
 * <pre>
 * @describe 确定事件监听
</pre> *
 */
interface OnConfirmListener {
    /**
     * Called with the dialog fragment whose confirm action was triggered.
     */
    fun onConfirm(dialogFragment: DialogFragment)
}
