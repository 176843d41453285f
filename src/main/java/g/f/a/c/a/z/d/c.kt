/*
 * Declares one read-only footerNode of type b, which implementers may leave null.
 */
package g.f.a.c.a.z.d

interface c {
    val footerNode: b?
}
