/*
 * The kinds of operation a FileOperation is created with, along with its icon id.
 */
package com.daltalin.util.android

enum class FileAction {
    Copy,
    Move,
    Restore,
    Delete
}
