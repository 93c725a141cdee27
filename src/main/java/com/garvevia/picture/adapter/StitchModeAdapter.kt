/*
 * Shows a list of StitchMode rows and tracks one selected mode, which starts as the first entry,
 * or null when the list is empty. Each row is bound with whether its mode equals selectedMode and
 * is highlighted to match. A tap stores the mode, reports it through the callback, then rebinds
 * every row so the old highlight clears and the new one appears.
 */
package com.garvevia.picture.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.picture.R
import com.garvevia.picture.databinding.ItemStitchModeBinding
import com.garvevia.picture.module.StitchActionCallback
import com.garvevia.picture.module.StitchMode

class StitchModeAdapter(
    val modes: List<StitchMode>,
    private val onModeSelected: StitchActionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedMode: StitchMode? = modes.firstOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStitchModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mode = modes[position]
        // Selection uses StitchMode equality, so two equal entries would both show as selected.
        val isSelected = mode == selectedMode
        (holder as ModeViewHolder).bind(mode, isSelected)
    }

    override fun getItemCount(): Int = modes.size

    inner class ModeViewHolder(private val binding: ItemStitchModeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mode: StitchMode, isSelected: Boolean) {
            binding.modeName.text = mode.displayName
            mode.iconRes?.let { binding.modeIcon.setImageResource(it) }
                ?: binding.modeIcon.setImageResource(R.drawable.ic_placeholder_image)
            binding.modeIcon.visibility = View.GONE

            // Highlight selected mode
            if (isSelected) {
                binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.purple_200))
                binding.modeName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                // Both branches set the background and the text colour, because a recycled holder
                // may still carry the colours of a previously selected row.
                binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.transparent))
                binding.modeName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }

            // The listener is replaced on every bind, so it captures the mode this row shows now.
            itemView.setOnClickListener {
                selectedMode = mode
                onModeSelected(mode)
                notifyDataSetChanged() // Refresh the adapter to update the highlight
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
