/*
 * Reports a cancelled log-out prompt; only name and version reach Event.
 */
package ly.iterative.itly

class LogOutPromptAborted : Event(
    name = "Log Out Prompt Aborted",
    version = "1.0.0",
)
