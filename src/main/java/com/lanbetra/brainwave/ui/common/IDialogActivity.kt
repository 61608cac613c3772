/*
 * Marker interface with no members, implemented by DialogWebViewActivity.
 */
package com.lanbetra.brainwave.ui.common

interface IDialogActivity
