/*
 * Explore page content, split into goal-based topics and featured topic collections.
 */
package com.lanbetra.brainwave.entity.resp

data class ExplorePage(
    val browse_by_goal: List<Topic>,
    val featured_collections: List<Topic>
)
