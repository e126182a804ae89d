// Stands in for the downloader's cancel listener (the code gives it no methods).
package c.c;

/**
 * PRDownloader's OnCancelListener declares onCancel().
 */
public interface b_2 {
}
