/*
 * A lambda that builds a new repository instance each time it is invoked.
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.repository.OrderRepository

internal val OrderRepositoryFactory = { OrderRepository() }
