/*
 * One breadcrumb: the segment label and the cumulative path its button reports.
 */
package app.browser

data class Node(val name: String, val path: String)
