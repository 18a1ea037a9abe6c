package ch.beekeeper.sdk.ui.utils

import android.content.Context
import javax.inject.Inject

class ErrorHandler @Inject constructor(context: Context)
