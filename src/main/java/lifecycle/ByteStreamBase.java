/*
 * Base for byte sinks: subclasses accept bytes through writeBytes and build a result in produce,
 * and toString shows that result only when state is 2.
 */
package lifecycle;

public abstract class ByteStreamBase
{
	public final int state;
	
	public ByteStreamBase()
	{
		state = 1;
	}
	
	public ByteStreamBase(int state)
	{
		this.state = state;
	}
	
	public abstract void writeBytes(byte[] b, int off, int len);
	
	public abstract Object produce();
	
	@Override
	public String toString()
	{
		switch (state)
		{
			default:
				return super.toString();
			case 2:
				return produce().toString();
		}
	}
}
