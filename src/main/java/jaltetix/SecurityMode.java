/*
 * Enum with two transport choices, TLS and PLAINTEXT.
 */
package jaltetix;

public enum SecurityMode
{
    TLS, 
    PLAINTEXT;
}
