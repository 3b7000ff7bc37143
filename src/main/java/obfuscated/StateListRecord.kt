/*
 * Keeps one snapshot record of a state-backed list: the persistent list plus its size and modCount
 * counters. assign copies all three from another record under a shared lock, while copy starts a
 * new record on the same list.
 */
package obfuscated

public class StateListRecord<T>(elements: PersistentList<T>) : StateRecord() {
   @JvmField
   public var list: PersistentList<T> = elements

   @JvmField
   public var size: Int = 0

   @JvmField
   public var modCount: Int = 0

   public override fun assign(value: StateRecord) {
      // Holding the shared lock makes the three fields change together, so readers under that lock
      // never see a list paired with another record's counters.
      synchronized(CommonStatics.lock) {
         @Suppress("UNCHECKED_CAST")
         val record = value as StateListRecord<T>
         this.list = record.list
         this.size = record.size
         this.modCount = record.modCount
      }
   }

   public override fun copy(): StateRecord {
      // The new record shares this list and starts both counters at zero.
      return StateListRecord(this.list)
   }
}
