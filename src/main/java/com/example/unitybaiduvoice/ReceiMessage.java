/*
 * Plain holder for one SDK event, sent to Unity as JSON.
 */
package com.example.unitybaiduvoice;

public class ReceiMessage {
    public String name;
    public String parame;
    public byte[] data;
    public int offect;
    public int length;
}
