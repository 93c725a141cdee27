package com.garvevia.base.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.garvevia.base.util.BaseViewHolder

/**
 * List of data-binding rows: each row binds its item to variable 1 (item) and the extra bindings
 * to their ids; the row and the click ids report to the click listener, a long press to the long
 * click listener.
 */
abstract class BaseAdapter<T : Any> : ListAdapter<T, BaseViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    abstract fun getLayoutId(): Int

    open fun getClickListener(): ItemClickHandler? = null

    open fun getLongClickListener(): ItemClickHandler? = null

    open fun getClickIds(): List<Int> = emptyList()

    open fun getExtraBindings(): Map<Int, MutableLiveData<*>>? = null

    val onItemClickListener: ItemClickHandler?
        get() = getClickListener()

    val onItemLongClickListener: ItemClickHandler?
        get() = getLongClickListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        // LiveData in the extra bindings follows the page's view lifecycle.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(1, item)
        getExtraBindings()?.forEach { (id, data) -> holder.binding.setVariable(id, data) }
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, holder, item, 0))
        getClickIds().forEach {
            holder.itemView.findViewById<View>(it)?.setOnClickListener(AdapterItemClickListener(this, holder, item, 0))
        }
        holder.itemView.setOnLongClickListener(AdapterItemLongClickListener(this, holder, item))
        holder.binding.executePendingBindings()
    }
}
