/*
 * Finds every generated binding class by listing the top-level .class files beside
 * ActivityMainBinding, and calls each one's static inflate(LayoutInflater) with an
 * AppCompatActivity's inflater. Each failure is kept as the binding's name with its cause, so one
 * assertion reports all the broken layouts together. The test runs under BaseApplication, not the
 * app's own application class.
 */
package com.lanbetra.brainwave.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.ok.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutWithEveryViewItNeeds() {
        // Every binding class the build compiled, found next to this package's classes.
        val dir = File(javaClass.classLoader!!.getResource("com/lanbetra/brainwave/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        // Names containing '$' are nested or synthetic classes, which have no inflate method of
        // their own.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") && !it.contains('$') }
            .map { Class.forName("com.lanbetra.brainwave.databinding." + it.removeSuffix(".class")) }
        // Guards against the directory lookup finding only a few classes, in which case the test
        // would pass with almost nothing checked.
        assertTrue(bindings.size > 40)
        // An AppCompatActivity with the manifest's app theme inflates as a screen does.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val failures = bindings.sortedBy { it.simpleName }.mapNotNull { binding ->
            try {
                // The receiver is null because inflate is static. Errors thrown while inflating
                // arrive wrapped in InvocationTargetException, whose cause holds the real error.
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.cause}"
            }
        }
        // Comparing the joined list with "" puts every failure into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
