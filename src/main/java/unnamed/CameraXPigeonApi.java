/*
 * Announces native camera objects to the Dart side. Each new* method first checks that calls are
 * not being ignored. It then registers the argument with the registrar's instance manager and
 * sends the new identifier over a channel named for that type, so both sides refer to the same
 * object by number. An object the manager already knows is not sent again. The focus metering
 * message also carries the point lists and an auto-cancel flag.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class CameraXPigeonApi {
   /**
    * Supplies the ignore flag, instance manager, codec and binary messenger that every method
    * uses.
    */
   public final PigeonRegistrar pigeonRegistrar;

   public CameraXPigeonApi(PigeonRegistrar pigeonRegistrar, byte first, byte second) {
      this.pigeonRegistrar = pigeonRegistrar;
   }

   public void newCamera2CameraControl(InteropCameraControl pigeon_instanceArg) {
      NullChecks.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
      PigeonRegistrar registrar = this.pigeonRegistrar;
      // When calls to Dart are ignored, an error value with code ignore-calls-error is created,
      // and nothing is registered or sent.
      if (registrar.ignoreCalls) {
         PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
      } else {
         InstanceManager instanceManager = registrar.instanceManager;
         // Lookup is by the object itself, so a second call with the same instance sends no
         // duplicate creation message.
         if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
            // The instance is added before sending, so the identifier in the message is already
            // mapped on this side.
            long identifier = instanceManager.addInstance(pigeon_instanceArg);
            PigeonCodec codec = registrar.getCodec();
            // The channel name ties the message to the matching Dart class, and the registrar's
            // codec encodes the arguments.
            PigeonMessageChannel channel = new PigeonMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance", codec, null);
            channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(5));
         }
      }
   }

   public void newDisplayOrientedMeteringPointFactory(OrientedPointFactory pigeon_instanceArg) {
      NullChecks.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
      PigeonRegistrar registrar = this.pigeonRegistrar;
      if (registrar.ignoreCalls) {
         PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
      } else {
         InstanceManager instanceManager = registrar.instanceManager;
         if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
            long identifier = instanceManager.addInstance(pigeon_instanceArg);
            PigeonCodec codec = registrar.getCodec();
            PigeonMessageChannel channel = new PigeonMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DisplayOrientedMeteringPointFactory.pigeon_newInstance", codec, null);
            channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(0));
         }
      }
   }

   public void newFocusMeteringAction(FocusMeteringSpec pigeon_instanceArg) {
      NullChecks.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
      PigeonRegistrar registrar = this.pigeonRegistrar;
      if (registrar.ignoreCalls) {
         PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
      } else {
         InstanceManager instanceManager = registrar.instanceManager;
         if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
            long identifier = instanceManager.addInstance(pigeon_instanceArg);
            // Derives a flag from the duration, so 3000 ms gives true and 0 gives false; the
            // duration itself is not sent.
            boolean autoCancelEnabled = pigeon_instanceArg.autoCancelDurationMillis > 0L;
            PigeonCodec codec = registrar.getCodec();
            List meteringPoints = pigeon_instanceArg.meteringPoints;
            List afPoints = pigeon_instanceArg.afPoints;
            PigeonMessageChannel channel = new PigeonMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringAction.pigeon_newInstance", codec, null);
            // Arguments go as one positional list: identifier, ae points, metering points, af
            // points, then the auto-cancel flag.
            channel.send(CollectionsUtil.listOf(new Object[]{identifier, pigeon_instanceArg.aePoints, meteringPoints, afPoints, autoCancelEnabled}), new ReplyHandler(6));
         }
      }
   }

   public void newCameraCharacteristicsKey(CameraCharacteristics.Key pigeon_instanceArg) {
      NullChecks.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
      PigeonRegistrar registrar = this.pigeonRegistrar;
      if (registrar.ignoreCalls) {
         PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
      } else {
         InstanceManager instanceManager = registrar.instanceManager;
         if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
            // Follows the same register-then-send steps as the other methods, with a one-element
            // list that holds only the identifier.
            long identifier = instanceManager.addInstance(pigeon_instanceArg);
            PigeonCodec codec = registrar.getCodec();
            PigeonMessageChannel channel = new PigeonMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance", codec, null);
            channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(8));
         }
      }
   }

   public void newCameraCharacteristics(CameraCharacteristics pigeon_instanceArg) {
      NullChecks.checkNotNullParameter(pigeon_instanceArg, "pigeon_instanceArg");
      PigeonRegistrar registrar = this.pigeonRegistrar;
      if (registrar.ignoreCalls) {
         PigeonErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
      } else {
         InstanceManager instanceManager = registrar.instanceManager;
         if (!instanceManager.identifiers.containsKey(pigeon_instanceArg)) {
            long identifier = instanceManager.addInstance(pigeon_instanceArg);
            PigeonCodec codec = registrar.getCodec();
            PigeonMessageChannel channel = new PigeonMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance", codec, null);
            channel.send(CollectionsUtil.listOf(identifier), new ReplyHandler(7));
         }
      }
   }

   // every variant performs the same registrar check
   public CameraXPigeonApi(PigeonRegistrar pigeonRegistrar, int variant) {
      NullChecks.checkNotNullParameter(pigeonRegistrar, "pigeonRegistrar");
      this.pigeonRegistrar = pigeonRegistrar;
   }
}
