package ch.beekeeper.sdk.core.utils.workers

import android.content.Context

class WorkUtil(
    context: Context,
)
