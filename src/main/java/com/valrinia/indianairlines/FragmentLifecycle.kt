/*
 * Declares one callback, onResumeFragment, that implementing classes must provide.
 */
package com.valrinia.indianairlines

interface FragmentLifecycle {
    fun onResumeFragment()
}
