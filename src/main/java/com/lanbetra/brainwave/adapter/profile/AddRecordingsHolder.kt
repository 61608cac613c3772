/*
 * Holds the add control, title and session time views of one add-recordings row for
 * AddRecordingsAdapter to bind.
 */
package com.lanbetra.brainwave.adapter.profile

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.databinding.ItemAddRecordingsBinding

class AddRecordingsHolder(binding: ItemAddRecordingsBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvAdded = binding.tvAdded

    val tvTitle = binding.tvTitle

    val tvSessionNumber = binding.tvSessionNumber

}
