/*
 * Forwards capture results from a native producer to any number of registered Java receivers,
 * passing each typed callback only to receivers that override it. register inspects a receiver by
 * reflection, stores a bitmask for it in receivers, and sends the union of all masks to the native
 * instance through nativeSetObservedTypes. Each callback then walks the map and checks the
 * receiver's bit and the gate before forwarding. unregister rebuilds the union from the receivers
 * that remain, and finalize releases the native instance.
 */
package com.talreren.cvr.native_crr;

import com.talreren.core.basic_structures.OriginalImageResultItem;
import com.talreren.cvr.CapturedResult;
import com.talreren.cvr.CapturedResultReceiver;
import com.talreren.dbr.DecodedBarcodesResult;
import com.talreren.dcp.ParsedResult;
import com.talreren.ddn.DetectedQuadsResult;
import com.talreren.ddn.NormalizedImagesResult;
import com.talreren.dlr.RecognizedTextLinesResult;
import router.RouterState;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CapturedResultDispatcher implements CapturedResultReceiver {

   /**
    * Maps each registered receiver to the mask built by register; being a ConcurrentHashMap, it
    * can be iterated by callbacks while other threads register or unregister without
    * ConcurrentModificationException.
    */
   public final ConcurrentHashMap receivers = new ConcurrentHashMap<>();
   /**
    * Union of every mask in receivers, sent to native after each change; for example, masks 2 and
    * 34 give 34.
    */
   public int observedTypes = 0;
   /**
    * Read on every delivery; while isActive() is false nothing is forwarded.
    */
   public final RouterState gate;
   public long nativeHandle;

   public CapturedResultDispatcher(RouterState state) {
      this.gate = state;
      this.nativeHandle = NativeClass.nativeCreateInstance(this);
   }

   // Records a bit for every callback the receiver overrides; 0x80000000 marks onCapturedResultReceived.
   public final void register(CapturedResultReceiver receiver) {
      if(receiver != null) {
         Class receiverClass = receiver.getClass();
         int result = 0;

         int bits;
         // Runs six times, with bits 1, 2, 4, 8, 16 and 32. Each bit is tested by exactly one
         // dispatch method below: 1 original image, 2 barcodes, 4 text lines, 8 quads, 16
         // normalized images, 32 parsed results.
         for(bits = 1; bits <= 32; bits <<= 1) {
            // Element 0 is read as the callback name and the remaining elements as parameter type
            // descriptors.
            String[] descriptor = NativeClass.nativeGetMethodNameAndArgsName(bits);
            String methodName = descriptor[0];
            Class[] params = new Class[descriptor.length - 1];

            try {
               for(int i = 1; i < descriptor.length; ++i) {
                  // Turns an entry such as Lcom/a/B; into com.a.B: slashes become dots, the
                  // semicolon is dropped, then the leading L is removed.
                  String className = descriptor[i].replace("/", ".").replace(";", "");
                  if(className.startsWith("L")) {
                     className = className.substring(1);
                  }

                  params[i - 1] = Class.forName(className);
               }

               Method asReturn = CapturedResultReceiver.class.getMethod(methodName, params);
               Method asParameter = receiverClass.getMethod(methodName, params);
               // When the receiver's class does not override the callback, getMethod yields a
               // Method equal to the interface's, so nothing is added. For example, a receiver
               // overriding only onDecodedBarcodesReceived and onParsedResultsReceived ends with 2
               // | 32 = 34.
               result |= asReturn.equals(asParameter)?0:bits;
            } catch (NoSuchMethodException | ClassNotFoundException e) {
               // callback cannot be resolved; it is left unobserved
            }
         }

         try {
            Method interfaceMethod = CapturedResultReceiver.class.getMethod("onCapturedResultReceived", CapturedResult.class);
            Method receiverMethod = receiverClass.getMethod("onCapturedResultReceived", CapturedResult.class);
            if(!interfaceMethod.equals(receiverMethod)) {
               bits = 0x80000000;
               result |= bits;
            }
         } catch (NoSuchMethodException e) {
            // callback cannot be resolved; it is left unobserved
         }

         // put replaces any earlier mask for the same receiver, but the union is only ORed here,
         // so bits from an earlier registration stay until unregister rebuilds it.
         this.receivers.put(receiver, result);
         this.observedTypes |= result;
         NativeClass.nativeSetObservedTypes(this.nativeHandle, this.observedTypes);
      }
   }

   public final void unregister(CapturedResultReceiver receiver) {
      if(receiver != null) {
         this.receivers.remove(receiver);
         // Subtracting the value from itself resets the union to 0 before it is rebuilt; with
         // masks 2 and 34, removing the 34 one leaves 2.
         this.observedTypes = this.observedTypes - this.observedTypes;

         for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
            this.observedTypes |= ((Integer)entry.getValue()).intValue();
         }

         NativeClass.nativeSetObservedTypes(this.nativeHandle, this.observedTypes);
      }
   }

   @Override
   public final void finalize() throws Throwable {
      super.finalize();
      // Native release is tied to finalization, so it happens only when the garbage collector
      // reclaims this dispatcher and never on unregister.
      NativeClass.nativeDestroyInstance(this.nativeHandle);
      this.nativeHandle = 0L;
   }

   @Override
   public final void onCapturedResultReceived(CapturedResult result) {
      // No mask bit is tested here, so every registered receiver gets this call while the gate is
      // active.
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         // The gate is read again for each receiver, so if it turns inactive partway through, the
         // remaining receivers are skipped.
         if(this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onCapturedResultReceived(result);
         }
      }

   }

   @Override
   public final void onDecodedBarcodesReceived(DecodedBarcodesResult result) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         // Bit 2 is set by register only when the receiver overrides this callback.
         if((((Integer)entry.getValue()).intValue() & 2) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onDecodedBarcodesReceived(result);
         }
      }

   }

   @Override
   public final void onDetectedQuadsReceived(DetectedQuadsResult result) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         if((((Integer)entry.getValue()).intValue() & 8) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onDetectedQuadsReceived(result);
         }
      }

   }

   @Override
   public final void onNormalizedImagesReceived(NormalizedImagesResult result) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         if((((Integer)entry.getValue()).intValue() & 16) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onNormalizedImagesReceived(result);
         }
      }

   }

   @Override
   public final void onOriginalImageResultReceived(OriginalImageResultItem item) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         if((((Integer)entry.getValue()).intValue() & 1) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onOriginalImageResultReceived(item);
         }
      }

   }

   @Override
   public final void onParsedResultsReceived(ParsedResult result) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         if((((Integer)entry.getValue()).intValue() & 32) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onParsedResultsReceived(result);
         }
      }

   }

   @Override
   public final void onRecognizedTextLinesReceived(RecognizedTextLinesResult result) {
      for(Map.Entry entry : (Set<Map.Entry>) this.receivers.entrySet()) {
         // Together with the methods above, this covers all six bits from register's loop.
         if((((Integer)entry.getValue()).intValue() & 4) != 0 && this.gate.isActive()) {
            ((CapturedResultReceiver)entry.getKey()).onRecognizedTextLinesReceived(result);
         }
      }

   }
}
