/*
 * Shows password book entries as data-bound rows whose password stays masked until tapped. The
 * owner assigns items as one whole list, which redraws every row, and a tap on a row's delete view
 * passes that row's entry to the onDelete callback given at construction.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook
import com.pelnonia.ltjlbfds.databinding.ItemPasswordBookBinding

class PasswordBookAdapter(private val onDelete: (PasswordBook) -> Unit) :
    RecyclerView.Adapter<PasswordBookAdapter.Holder>() {

    var items: List<PasswordBook> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Redraws every row with no diffing, so each change costs a full rebind of the visible
            // rows.
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemPasswordBookBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemPasswordBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.item = item
        // Applies the item to the views now rather than on the next frame, so a recycled row does
        // not briefly show its old entry.
        binding.executePendingBindings()
        // The password stays hidden until its view is checked
        binding.itemPwd.isChecked = false
        // Reset on every bind because holders are reused and may still be unmasked from an earlier
        // row.
        binding.itemPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.itemPwd.setOnClickListener {
            binding.itemPwd.toggle()
            binding.itemPwd.transformationMethod =
                if (binding.itemPwd.isChecked) null else PasswordTransformationMethod.getInstance()
        }
        binding.itemDelete.setOnClickListener { onDelete(item) }
    }
}
