/*
 * Wraps a JCE body together with a short type and a listener. It writes the type to an output
 * object, then 20 for type 7, or 1 followed by the body's UTF-8 JCE bytes for any other type. A
 * randomly seeded static counter shared by all instances supplies sequence numbers; b() assigns
 * one and c() returns it.
 */
package com.tencent.android.tpush.service.channel;

import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.Random;

public class n
{
  private static int e = new Random().nextInt();
  public JceStruct c;
  public o d_3;
  public long a;
  public long b;
  private short g;
  private int f;

  public n(JceStruct body, o listener)
  {
    this.f = 0;

    // Both long fields start at Long.MAX_VALUE.
    this.a = 9223372036854775807L;

    this.b = 9223372036854775807L;

    this.c = null;

    this.g = com.tencent.android.tpush.service.channel.c.d.a(body.getClass());
    this.c = body;
    this.d_3 = listener;
  }

  public n(short type, JceStruct body, o listener)
  {
    this.f = 0;

    this.a = 9223372036854775807L;

    this.b = 9223372036854775807L;

    this.c = null;

    this.g = type;
    this.c = body;
    this.d_3 = listener;
  }

  public void a(com.tencent.android.tpush.service.channel.b.h output)
  {
    output.a(this.g);
    // Only the low seven bits select the case, so a type of 0x87 is treated as type 7 as well.
    switch (this.g & 0x7F)
    {
    case 7:
      // type 7 carries no JCE body
      output.b((short) 20);
      break;
    default:
      output.b((short) 1);
      JceOutputStream jceStream = new JceOutputStream();
      jceStream.a("UTF-8");
      this.c.writeTo(jceStream);
      output.a(jceStream.b());
      break;
    }
  }

  public boolean a()
  {
    return (this.g & 0x7F) == 7;
  }

  // assigns the next sequence number shared by all packets
  public int b()
  {
    // Pre-increments the static counter, which wraps to Integer.MIN_VALUE after Integer.MAX_VALUE.
    this.f = (++e);
    return this.f;
  }

  public int c()
  {
    return this.f;
  }

  public String toString()
  {
    if (this.c == null) {
      return "null";
    }
    return this.c.getClass().getSimpleName() + ":" + this.c + ", " + this.d_3;
  }
}
