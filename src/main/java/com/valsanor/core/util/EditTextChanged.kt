package com.valsanor.core.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable

/** A change of an [EditText]'s text, as [textChangedObservable] reports it. */
sealed class EditTextChanged

/** The text has changed; [editable] is the field's own text. */
class EditTextChangedAfter(val editable: Editable) : EditTextChanged()

/** The changes of [editText]'s text, while subscribed. */
fun textChangedObservable(editText: EditText): Observable<EditTextChanged> =
    Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                emitter.onNext(EditTextChangedAfter(s))
            }
        }
        editText.addTextChangedListener(watcher)
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }
